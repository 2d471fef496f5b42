/*
 * Paints a rounded rectangle over its bounds, filled with a soft two-color radial gradient, with
 * corner sizes converted from dp for the activity it holds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import ir.syromex.app.MainActivity;

public final class GradientBackgroundDrawable extends Drawable {
    public final MainActivity activity;
    public final Paint paint;

    public GradientBackgroundDrawable(MainActivity activity) {
        this.activity = activity;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners.
        this.paint = new Paint(1);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        RectF rect = new RectF(bounds);
        // The center sits 12% in from the left edge at mid-height, and the radius is 1.25 times
        // the width. Bounds 400 px wide give a center at x 48 and a radius of 500, so the second
        // color is reached 265 px out (0.53 × 500) and CLAMP holds it beyond.
        float centerX = rect.width() * 0.12F + rect.left;
        float centerY = rect.centerY();
        float radius = 1.25F * rect.width();
        int[] colors = new int[]{Color.rgb(228, 235, 247), Color.rgb(246, 248, 251)};
        float[] stops = new float[]{0.0F, 0.53F};
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        // The shader is rebuilt on every draw, so it always follows the current bounds.
        RadialGradient gradient = new RadialGradient(centerX, centerY, radius, colors, stops, mode);
        Paint paint = this.paint;
        paint.setShader(gradient);
        MainActivity activity = this.activity;
        // Both corner radii are 10 dp, converted for the activity.
        canvas.drawRoundRect(rect, AdPreviewHelper.dpToPx(activity, 10), AdPreviewHelper.dpToPx(activity, 10), paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha and the color filter go onto the same paint that draw uses, so they take effect on
        // the next draw.
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        this.paint.setColorFilter(filter);
    }

    @Override
    public final int getOpacity() {
        // Reported as TRANSLUCENT because the rounded corners are left unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
