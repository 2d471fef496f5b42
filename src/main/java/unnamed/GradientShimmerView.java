/*
 * Draws a rounded loading placeholder with a light gradient band sweeping right to left on a 1500
 * ms cycle. Each draw computes the band position from uptime, then schedules the next frame 32 ms
 * later while the view is shown and its window visible. Becoming visible again restarts the loop.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.SystemClock;
import android.view.View;

public final class GradientShimmerView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GradientShimmerView(Context context) {
        super(context);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        if (width <= 0f) return;
        
        // Uptime modulo 1500 gives progress in [0, 1), so every shimmer view is in phase with the
        // clock, not with its own start.
        long time = SystemClock.uptimeMillis() % 1500;
        float progress = time / 1500f;
        
        // The band centre moves from 1.8 × width to -0.8 × width. For example, at width 100 it
        // starts at 180, is at 50 by mid-cycle and ends at -80, so the band enters and leaves
        // fully off-view.
        float cx = width * (1.8f - progress * 2.6f);
        
        LinearGradient gradient = new LinearGradient(
            cx - width * 0.6f, 0f,
            cx + width * 0.6f, 0f,
            new int[]{0xffedf0f5, 0xfffafbfe, 0xffedf0f5},
            new float[]{0f, 0.5f, 1f},
            Shader.TileMode.CLAMP
        );
        
        paint.setShader(gradient);
        // The corner radius is converted from dp to pixels with the display density.
        float radius = 8f * getResources().getDisplayMetrics().density; // 8dp roundness
        canvas.drawRoundRect(0f, 0f, width, getHeight(), radius, radius, paint);
        
        // Redrawing stops once the view is hidden, so no frames are queued in the background.
        if (isShown() && getWindowVisibility() == VISIBLE) {
            postInvalidateDelayed(32);
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Restarts the animation loop that onDraw stopped while the window was hidden.
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
