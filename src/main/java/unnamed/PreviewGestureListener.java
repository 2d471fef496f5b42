/*
 * Gestures on the digital obituary preview (kind 0): a tap opens the rendered image full size,
 * as TapGestureListener's preview case does.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class PreviewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final DigitalObituaryController controller;
    public final TapGestureListener tap;

    public PreviewGestureListener(int kind, DigitalObituaryController controller) {
        this.kind = kind;
        this.controller = controller;
        this.tap = new TapGestureListener(0, controller);
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return this.tap.onSingleTapUp(event);
    }
}
