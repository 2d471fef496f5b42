/*
 * Stand-in for the drawable of Material's TextDrawableHelper (a chip or badge text drawable):
 * its text is drawn in the font the helper loaded; a finished font load asks it to redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class FontDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public CharSequence text = "";

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (text == null || text.length() == 0) {
            return;
        }
        Rect b = getBounds();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = b.exactCenterY() - (fm.ascent + fm.descent) / 2f;
        String s = text.toString();
        canvas.drawText(s, b.exactCenterX() - paint.measureText(s) / 2f, baseline, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
