/*
 * How a GET may use the offline read cache: DEFAULT reads the network first and falls back to a
 * cached copy when offline.
 */
package unnamed;

public final class CachePolicy {
    public static final int MODE_DEFAULT = 0;

    public static final CachePolicy DEFAULT = new CachePolicy(MODE_DEFAULT);

    public final int mode;

    public CachePolicy(int mode) {
        this.mode = mode;
    }
}
