/*
 * A bitmap decoded by BitmapLoader together with the content hash of the bytes it came from.
 */
package unnamed;

import android.graphics.Bitmap;

public class DecodedImage {
    public final Bitmap bitmap;
    public final String hash;

    public DecodedImage(Bitmap bitmap, String hash) {
        this.bitmap = bitmap;
        this.hash = hash;
    }
}
