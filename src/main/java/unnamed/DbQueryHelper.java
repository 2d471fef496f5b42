/*
 * Wraps a Database2 with string-keyed reads and writes, and runs each one as a single call to
 * runSuspendingTransaction. The read methods pass the flags (true, false) and the write methods
 * pass (false, true). Each request object carries the key and a numeric selector that picks the
 * operation. Every method rejects a null key first, through getClass(), before it touches the
 * store.
 */
package unnamed;

import java.util.List;

public final class DbQueryHelper extends WorkSpecStore {
    public final Database2 store;
    public final LruCache2 cache;

    public DbQueryHelper(Database2 database2) {
        super(database2);
        this.store = database2;
        // Capacity 4. No method in this class reads or writes this cache.
        this.cache = new LruCache2(4);
    }

    public final void remove(String str) {
        str.getClass();
        // remove, findItem, findGroup and listKeys differ only in the LookupRequest selector they
        // pass (20, 13, 12, 21) and in how they cast the result.
        AppUtils.runSuspendingTransaction(this.store, false, true, new LookupRequest(str, 20));
    }

    public final ItemRecord findItem(String str) {
        str.getClass();
        return (ItemRecord) AppUtils.runSuspendingTransaction(this.store, true, false, new LookupRequest(str, 13));
    }

    public final DeleteArgs findGroup(String str) {
        str.getClass();
        return (DeleteArgs) AppUtils.runSuspendingTransaction(this.store, true, false, new LookupRequest(str, 12));
    }

    public final List listKeys(String str) {
        str.getClass();
        return (List) AppUtils.runSuspendingTransaction(this.store, true, false, new LookupRequest(str, 21));
    }

    public final void insertRecord(long j, String str) {
        str.getClass();
        ((Number) AppUtils.runSuspendingTransaction(this.store, false, true, new WorkSpecUpdateAction(0, j, str))).intValue();
    }

    public final void saveInt(String str, int i) {
        str.getClass();
        // saveInt and setInt take the same arguments but build IntQuery through different
        // constructors, so they may not run the same statement.
        AppUtils.runSuspendingTransaction(this.store, false, true, new IntQuery(i, 1, str));
    }

    public final void saveRecord(long j, String str) {
        str.getClass();
        // Uses the same action class as insertRecord but with selector 1 instead of 0. The result
        // is not unboxed here.
        AppUtils.runSuspendingTransaction(this.store, false, true, new WorkSpecUpdateAction(1, j, str));
    }

    public final void updateItem(ItemRecord itemRecord, String str) {
        str.getClass();
        ((Number) AppUtils.runSuspendingTransaction(this.store, false, true, new DispatchingLambda(8, itemRecord, str))).intValue();
    }

    public final void setInt(String str, int i) {
        str.getClass();
        AppUtils.runSuspendingTransaction(this.store, false, true, new IntQuery(str, i));
    }
}
