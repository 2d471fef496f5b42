/*
 * The app's cache of downloaded media: manifest is the media manifest in use (its id, empty before
 * one is loaded, and the cached entries by key), keyFor turns an image key into its cache key.
 */
package unnamed;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public final class ImageCache {
    public static final ImageCache INSTANCE = new ImageCache();
    public static volatile Manifest manifest = new Manifest("", Collections.emptyMap());

    /** A media manifest: its id and the cached file of each entry key. */
    public static final class Manifest {
        public final String id;
        public final Map entries;

        public Manifest(String id, Map entries) {
            this.id = id;
            this.entries = entries;
        }
    }

    private ImageCache() {
    }

    /**
     * The cache key of an image key: lower case, with anything other than letters, digits, dot,
     * underscore and hyphen replaced by an underscore.
     */
    public static String keyFor(String imageKey) {
        return imageKey.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9._-]", "_");
    }
}
