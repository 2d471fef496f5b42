/*
 * Replaces the renamed androidx.collection LruCache as the base of the sqlite statement cache
 * (see LruCache).
 */
package unnamed;

public abstract class BaseBridge extends LruCache {
    public BaseBridge(int maxSize) {
        super(maxSize);
    }
}
