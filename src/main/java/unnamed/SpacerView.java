/*
 * Skeleton placeholder block shown while content loads: a light grey rounded rectangle (corner
 * radius in dp given at construction) with a highlight sweeping across it; value is the sweep
 * progress (0..1), driven by an animator while the view is attached.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class SpacerView extends View {
    /**
     * Corner radius in pixels.
     */
    public final float radius;
    /**
     * Sweep position read by onDraw, from 0 to 1.
     */
    public float value;
    public final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public ValueAnimator animator;

    public SpacerView(Context context, int radiusDp) {
        super(context);
        // dp to pixels, e.g. 8 dp at density 2 gives 16 px.
        this.radius = radiusDp * context.getResources().getDisplayMetrics().density;
        this.basePaint.setColor(0xFFECECEC);
        // Screen readers skip this block.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animator is built once and reused when the view is attached again; start runs it
        // again from 0.
        if (this.animator == null) {
            ValueAnimator sweep = ValueAnimator.ofFloat(0f, 1f);
            sweep.setDuration(1100L);
            sweep.setRepeatCount(ValueAnimator.INFINITE);
            sweep.setInterpolator(new LinearInterpolator());
            sweep.addUpdateListener(new AnimationUpdateHandler(0, this));
            this.animator = sweep;
        }
        this.animator.start();
    }

    @Override
    protected final void onDetachedFromWindow() {
        if (this.animator != null) {
            // Cancelled on detach, so the animation stops while the view is off screen.
            this.animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // A view without size draws nothing.
        if (width <= 0 || height <= 0) {
            return;
        }
        this.bounds.set(0, 0, width, height);
        canvas.drawRoundRect(this.bounds, this.radius, this.radius, this.basePaint);
        // The band is 40% of the width and at least 1 px wide.
        float band = Math.max(width * 0.4f, 1f);
        // With width 200 the band is 80: value 0 gives start -80 (fully left of the view), 0.5
        // gives 60, and 1 gives 200 (fully right).
        float start = -band + (width + band) * this.value;
        // A new gradient is built on every draw because its position changes.
        this.shinePaint.setShader(new LinearGradient(start, 0, start + band, 0,
                new int[]{0x00FFFFFF, 0x88FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(this.bounds, this.radius, this.radius, this.shinePaint);
    }
}
