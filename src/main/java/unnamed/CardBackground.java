/*
 * Background of the dashboard's cards: a white rounded rectangle with a soft shadow (drawn on a
 * software layer), a stronger one for the raised profile card.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import ir.syromex.app.MainActivity;

/**
 * The card is inset on every side by the shadow blur radius, so the shadow is drawn inside the
 * bounds; getPadding reports the same inset so content sits on the card.
 */
public final class CardBackground extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final float inset;

    public CardBackground(MainActivity activity, boolean raised) {
        float density = activity.getResources().getDisplayMetrics().density;
        radius = 16F * density;
        // Blur is 8dp for the raised card and 4dp otherwise, e.g. density 2 gives 16px or 8px; the
        // shadow falls downward by a third of it.
        float shadow = (raised ? 8F : 4F) * density;
        inset = shadow;
        // -1 is opaque white as an ARGB int.
        paint.setColor(-1);
        paint.setShadowLayer(shadow, 0F, shadow / 3F, raised ? 0x33000000 : 0x1F000000);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Example: bounds 0,0,200,100 with inset 8 give the rectangle 8,8,192,92.
        rect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Example: density 1.5 with a 4dp shadow gives an inset of 6.0, rounded to 6 pixels per
        // side.
        int value = Math.round(inset);
        padding.set(value, value, value, value);
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the rounded corners and the soft shadow leave pixels partly or fully
        // uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
