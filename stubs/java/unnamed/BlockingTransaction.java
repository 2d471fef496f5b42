/*
 * Replaces the renamed Room performBlocking body: runs a DAO block with the database's connection,
 * inside a transaction when asked (readOnly picks a deferred one), joining an enclosing
 * transaction's context when there is one.
 */
package unnamed;

public final class BlockingTransaction {
    public final Object context;
    public final Database2 database;
    public final boolean readOnly;
    public final boolean inTransaction;
    public final Object block;

    public BlockingTransaction(Object context, Database2 database, boolean readOnly, boolean inTransaction, Object block,
            Object completion) {
        this.context = context;
        this.database = database;
        this.readOnly = readOnly;
        this.inTransaction = inTransaction;
        this.block = block;
    }

    public Object run() {
        return database.performBlocking(readOnly, inTransaction, block);
    }
}
