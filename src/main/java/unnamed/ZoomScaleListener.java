/*
 * Turns pinch gestures into zoom changes on a ZoomableImageView, multiplying its scale by each
 * event's factor and zooming around the gesture focus.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomableImageView target;

    public ZoomScaleListener(ZoomableImageView target) {
        this.target = target;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        detector.getClass();
        float factor = detector.getScaleFactor();
        // Rejects NaN, infinite and non-positive factors.
        if (!(Math.abs(factor) <= Float.MAX_VALUE) || (factor <= 0.0f)) {
            return false;
        }
        ZoomableImageView target = this.target;
        // Clamped to 1 to 4; for example, a scale of 3.5 times a factor of 1.5 gives 5.25, which
        // becomes 4.
        float newScale = AppHelpers.coerceInFloat(target.scale * factor, 1.0f, 4.0f);
        ZoomableImageView.zoomAt(target, newScale, detector.getFocusX(), detector.getFocusY());
        // Returning true marks this factor as consumed; on false the detector keeps accumulating
        // movement.
        return true;
    }
}
