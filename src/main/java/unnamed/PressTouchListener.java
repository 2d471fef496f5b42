/*
 * Press feedback of the tappable cards: the card shrinks slightly while pressed and springs back
 * on release or cancel. It never consumes the touch, so clicks still reach the card. kind is the
 * merge tag of the original listener (1: cards).
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class PressTouchListener implements View.OnTouchListener {
    public final int kind;

    public PressTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(0.98f).scaleY(0.98f).setDuration(90L).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120L).start();
                break;
            default:
                break;
        }
        return false;
    }
}
