/*
 * Replaces the renamed Room EntityInsertionAdapter: createQuery is the generated INSERT statement
 * and bind fills it from an entity; insert runs it once per entity on the given connection.
 */
package unnamed;

public abstract class EntityInsertionAdapter<T> {
    public abstract String createQuery();

    public abstract void bind(RowCursor statement, T entity);

    public final void insert(WorkDatabase2 connection, T entity) {
        if (entity == null) {
            return;
        }
        RowCursor statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            StatementUtils.closeQuietly(statement);
        }
    }

    public final void insert(WorkDatabase2 connection, Iterable<? extends T> entities) {
        if (entities == null) {
            return;
        }
        RowCursor statement = connection.prepare(createQuery());
        try {
            for (T entity : entities) {
                if (entity != null) {
                    bind(statement, entity);
                    statement.step();
                    statement.reset();
                }
            }
        } finally {
            StatementUtils.closeQuietly(statement);
        }
    }
}
