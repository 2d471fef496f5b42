/*
 * Replaces a renamed Room connection block of useConnectionInternal: runs the caller's connection
 * work with the database's connection (it completes without suspending).
 */
package unnamed;

public class CompatConnectionBlock implements ConnectionBlock, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object connectionUsage;
    public final Database2 database;
    public final boolean readOnly;

    public CompatConnectionBlock(Object completion, Object connectionUsage, Database2 database, boolean readOnly) {
        this.connectionUsage = connectionUsage;
        this.database = database;
        this.readOnly = readOnly;
    }

    @Override
    public Object invoke(WorkDatabase2 connection) {
        return BlockInvoker.invoke(connectionUsage, connection);
    }

    /** As a suspend block (scope, continuation): runs the work on the database's connection. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return database.useConnection(readOnly, (ConnectionBlock) this);
    }
}
