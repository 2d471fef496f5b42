/*
 * A recently decoded bitmap kept by BitmapLoader per url, with the hash of its source bytes.
 */
package unnamed;

import android.graphics.Bitmap;

public final class MemoryEntry {
    public final Bitmap bitmap;
    public final String hash;

    public MemoryEntry(Bitmap bitmap, String hash) {
        this.bitmap = bitmap;
        this.hash = hash;
    }
}
