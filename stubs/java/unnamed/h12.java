/*
 * Stands in for CardView's RoundRectDrawable under its obfuscated name: a rounded-rectangle
 * background with corner radius a, shadow padding e, and the card's compat-padding (f) and
 * corner-overlap (g) settings; b recomputes its bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class h12 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public h12(int color, float radius) {
        this.a = radius;
        paint.setColor(color);
    }

    /** Recomputes the drawn rectangle from rect (or the current bounds when null). */
    public void b(Rect rect) {
        if (rect == null) {
            rect = getBounds();
        }
        bounds.set(rect.left, rect.top, rect.right, rect.bottom);
        if (f) {
            float horizontal = i12.a(e, a, g);
            float vertical = i12.b(e, a, g);
            bounds.inset(horizontal, vertical);
        }
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        b(rect);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(bounds, a, a, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
