/*
 * Background of a dashboard row: transparent, tinted while pressed, with a thin divider along the
 * bottom.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import ir.syromex.app.MainActivity;

public final class RowBackground extends Drawable {
    private final Paint divider = new Paint();
    private final Paint pressedPaint = new Paint();
    private final float dividerHeight;
    private boolean pressed;

    public RowBackground(MainActivity activity) {
        dividerHeight = Math.max(1F, activity.getResources().getDisplayMetrics().density);
        divider.setColor(ResourceIds.dividerColorRes);
        pressedPaint.setColor(0x14000000);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (pressed) {
            canvas.drawRect(bounds, pressedPaint);
        }
        canvas.drawRect(bounds.left, bounds.bottom - dividerHeight, bounds.right, bounds.bottom, divider);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean nowPressed = false;
        for (int value : state) {
            if (value == android.R.attr.state_pressed) {
                nowPressed = true;
                break;
            }
        }
        if (nowPressed != pressed) {
            pressed = nowPressed;
            invalidateSelf();
            return true;
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        divider.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        divider.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
