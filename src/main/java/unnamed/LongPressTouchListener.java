/*
 * Tells a tap from a long press on a PressableCard, using position and flag holders passed in by
 * the caller. On down it records the start point, marks the card pressed and schedules the
 * long-press task one second out. An up counts as a click only if still pressed and not moved.
 * Moving past touchSlop, a cancel or a second pointer ends the press through
 * ReviewHelper.cancelPress.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class LongPressTouchListener implements View.OnTouchListener {
    public final PressableCard card;
    public final AttachGuard moved;
    public final AttachGuard pressed;
    public final UiTask longPressRunnable;
    public final int touchSlop;
    public final FloatHolder startX;
    public final FloatHolder startY;

    public LongPressTouchListener(PressableCard card, FloatHolder startX, FloatHolder startY, AttachGuard moved, AttachGuard pressed, UiTask longPressRunnable, int touchSlop) {
        this.card = card;
        this.startX = startX;
        this.startY = startY;
        this.moved = moved;
        this.pressed = pressed;
        this.longPressRunnable = longPressRunnable;
        this.touchSlop = touchSlop;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        PressableCard card = this.card;
        FloatHolder startX = this.startX;
        FloatHolder startY = this.startY;
        AttachGuard moved = this.moved;
        AttachGuard pressed = this.pressed;
        UiTask longPressRunnable = this.longPressRunnable;
        // Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel and 5 pointer down. Any
        // other action is consumed without change.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked == 3) {
                        ReviewHelper.cancelPress(pressed, card, longPressRunnable);
                    } else if (actionMasked != 5) {
                        return true;
                    } else {
                        ReviewHelper.cancelPress(pressed, card, longPressRunnable);
                    }
                } else if (Math.abs(motionEvent.getX() - startX.value) <= this.touchSlop && Math.abs(motionEvent.getY() - startY.value) <= this.touchSlop) {
                    return true;
                } else {
                    ReviewHelper.cancelPress(pressed, card, longPressRunnable);
                }
            } else {
                // Computed before cancelPress runs, so the click decision uses the state as it
                // stood during the gesture.
                boolean isClick = pressed.value && !moved.value;
                ReviewHelper.cancelPress(pressed, card, longPressRunnable);
                if (isClick) {
                    card.performClick();
                }
            }
            return true;
        }
        // cancelPress runs first, even for a disabled card. A disabled card then returns false, so
        // the gesture is not consumed.
        ReviewHelper.cancelPress(pressed, card, longPressRunnable);
        if (!card.isEnabled()) {
            return false;
        }
        startX.value = motionEvent.getX();
        startY.value = motionEvent.getY();
        moved.value = false;
        pressed.value = true;
        card.setPressed(true);
        card.postDelayed(longPressRunnable, 1000L);
        return true;
    }
}
