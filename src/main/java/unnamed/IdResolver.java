/*
 * Resolves a string id to a Long by running a LookupRequest with code 7 through
 * PaymentHelper.runQuery on the held Database2. The constructor also creates a one-entry
 * LruCache2.
 */
package unnamed;

public final class IdResolver {
    public final Database2 api;
    public final LruCache2 cache;

    public IdResolver(Database2 database) {
        super();
        this.api = database;
        this.cache = new LruCache2(1);
    }

    public final Long resolveId(String id) {
        LookupRequest req = new LookupRequest(id, 7);
        return (Long) PaymentHelper.runQuery(api, true, false, req);
    }
}
