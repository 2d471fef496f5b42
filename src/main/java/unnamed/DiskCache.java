package unnamed;

import java.io.File;

/**
 * The image loader's disk cache under the name the catalog refresh uses: files in directory,
 * bounded by total bytes and entry count (a DiskImageCache does the work). lookup returns the
 * cached download for a key (checked against hash when one is given), evict drops it.
 */
public final class DiskCache {
    public final DiskImageCache cache;

    public DiskCache(File directory, long maxBytes, int maxEntries) {
        this.cache = new DiskImageCache(directory, maxBytes, maxEntries);
    }

    public FetchResult lookup(String key, String expectedHash) {
        return cache.load(key, expectedHash);
    }

    public void evict(String key) {
        cache.remove(key);
    }
}
