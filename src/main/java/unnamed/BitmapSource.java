/*
 * An image about to be saved or shared: the original bitmap and the brightness change chosen for
 * it. render returns the original when nothing changes, else a new bitmap with the change applied.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public final class BitmapSource {
    public final Bitmap original;
    public final float brightness;

    public BitmapSource(Bitmap original, float brightness) {
        this.original = original;
        this.brightness = brightness;
    }

    public final Bitmap render() {
        if (this.brightness == 0.0f) {
            return this.original;
        }
        Bitmap out = Bitmap.createBitmap(this.original.getWidth(), this.original.getHeight(), Bitmap.Config.ARGB_8888);
        float shift = this.brightness * 255.0f;
        ColorMatrix matrix = new ColorMatrix(new float[]{
                1, 0, 0, 0, shift,
                0, 1, 0, 0, shift,
                0, 0, 1, 0, shift,
                0, 0, 0, 1, 0});
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(this.original, 0.0f, 0.0f, paint);
        return out;
    }
}
