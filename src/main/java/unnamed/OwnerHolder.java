/*
 * Pairs a Database2 owner with an LruCache2 built with argument 3.
 */
package unnamed;

public final class OwnerHolder {

    public final Database2 owner;
    public final LruCache2 cache;

    public OwnerHolder(Database2 database) {
        owner = database;
        cache = new LruCache2(3);
    }
}
