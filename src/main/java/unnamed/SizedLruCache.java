/*
 * LruCache used by BitmapLoader. kind 1 holds decoded bitmaps and kind 2 encoded CachedEntry
 * bytes, both sized in KB against the given maximum; kind 0 counts entries (per-user disk
 * caches).
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class SizedLruCache extends LruCache {
    public final int kind;

    public SizedLruCache(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    protected final int sizeOf(Object key, Object value) {
        switch (this.kind) {
            case 1:
                return Math.max(1, ((Bitmap) value).getByteCount() / 1024);
            case 2:
                return Math.max(1, ((CachedEntry) value).bytes.length / 1024);
            default:
                return 1;
        }
    }

    /** Drops every entry (evictAll). */
    public final void clear() {
        evictAll();
    }
}
