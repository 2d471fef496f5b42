/*
 * How a GET may use the offline read cache: DEFAULT reads the network first and falls back to a
 * cached copy when offline; NETWORK_ONLY never uses the cache; CACHE_FIRST answers from a fresh
 * cached copy without a request.
 */
package unnamed;

public final class CachePolicy {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_NETWORK_ONLY = 1;
    public static final int MODE_CACHE_FIRST = 2;

    public static final CachePolicy DEFAULT = new CachePolicy(MODE_DEFAULT);

    public final int mode;

    public CachePolicy(int mode) {
        this.mode = mode;
    }
}
