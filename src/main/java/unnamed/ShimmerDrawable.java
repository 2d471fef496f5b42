/*
 * Placeholder drawable BitmapLoader shows while an image loads: a light grey fill with a
 * highlight band sweeping across it. frameCallback redraws it about 60 times a second while
 * running; clearing running and unscheduling frameCallback leaves a still grey box.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.SystemClock;

public final class ShimmerDrawable extends android.graphics.drawable.Drawable {
    public boolean running = true;
    public final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * draw posts this callback; it only invalidates while running, so clearing running stops the
     * loop after at most one more frame.
     */
    public final Runnable frameCallback = new Runnable() {
        @Override
        public void run() {
            if (running) {
                invalidateSelf();
            }
        }
    };

    public ShimmerDrawable() {
        this.basePaint.setColor(0xFFE9ECEF);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, this.basePaint);
        // The grey base is always drawn; the band is skipped when stopped or when the bounds have
        // no width.
        if (!this.running || bounds.width() <= 0) {
            return;
        }
        float width = bounds.width();
        // The sweep repeats every 1200 ms of uptime, e.g. 600 ms into a cycle gives progress 0.5.
        float progress = (SystemClock.uptimeMillis() % 1200L) / 1200.0F;
        // The band is one width wide and starts one width left of the bounds; at progress 0.5,
        // start equals bounds.left, so the band covers the bounds exactly.
        float start = bounds.left - width + progress * width * 2.0F;
        this.bandPaint.setShader(new LinearGradient(start, 0, start + width, 0,
                new int[]{0x00FFFFFF, 0x99FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(bounds, this.bandPaint);
        // The next frame is queued about 16 ms ahead, and only from draw, so the loop runs only
        // while the drawable is drawn.
        scheduleSelf(this.frameCallback, SystemClock.uptimeMillis() + 16L);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha and colour filter reach only the base paint, not the band.
        this.basePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.basePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // Translucent, because the base alpha can be lowered and the band's edges are transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
