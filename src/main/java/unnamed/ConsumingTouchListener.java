/*
 * Touch feedback for tappable cards (kind 1): the view shrinks slightly while pressed and springs
 * back on release or cancel. The touch is not consumed, so clicks still reach the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    public final int kind;

    public ConsumingTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(0.97f).scaleY(0.97f).setDuration(90L).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(140L).start();
                break;
            default:
                break;
        }
        return false;
    }
}
