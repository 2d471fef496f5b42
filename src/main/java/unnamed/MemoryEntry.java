/*
 * A recently decoded bitmap kept by BitmapLoader per url, with the hash of its source bytes.
 * The same class as DecodedImage, which does the work.
 */
package unnamed;

import android.graphics.Bitmap;

public final class MemoryEntry extends DecodedImage {
    public MemoryEntry(Bitmap bitmap, String hash) {
        super(bitmap, hash);
    }
}
