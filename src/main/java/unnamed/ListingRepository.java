/*
 * Reads lists of listings through a transaction on the Database2 client, looking them up by the
 * given string.
 */
package unnamed;

import java.util.List;

public final class ListingRepository {
    public final Database2 client;
    public final LruCache2 cache;

    public ListingRepository(Database2 client) {
        this.client = client;
        this.cache = new LruCache2(0);
    }

    public final List loadList(String stringValue) {
        // The string is wrapped in a LookupRequest with 2, run with the flags true and false, and
        // the result is cast to List.
        return (List) AppUtils.runSuspendingTransaction(this.client, true, false, new LookupRequest(stringValue, 2));
    }
}
