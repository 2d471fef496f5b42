/*
 * The customer dashboard's scroll view with pull to refresh: while refreshEnabled, pulling down
 * past the top by more than 72 dp and letting go tells the listener to load the page again. The
 * content follows the pull at half speed and springs back.
 */
package unnamed;

import android.view.MotionEvent;
import android.widget.ScrollView;

import ir.syromex.app.MainActivity;

/**
 * Reacts to a pull only when the finger goes down while the view is scrolled to the top: that down
 * records startY, onInterceptTouchEvent then takes the gesture from children once the drag goes
 * far enough, and onTouchEvent moves the first child, springs it back on release and calls the
 * listener. startY of -1 means no pull is armed.
 */
public final class RefreshScrollView extends ScrollView {
    public final RefreshListener listener;
    public boolean refreshEnabled;
    private final float threshold;
    private float startY = -1F;
    private float pulled;

    public RefreshScrollView(MainActivity activity, RefreshListener listener) {
        super(activity);
        this.listener = listener;
        // With density 2 this is 144 px, so interception starts after 36 px (a quarter of it).
        this.threshold = 72F * activity.getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshEnabled && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A down while scrolled leaves the pull unarmed for the whole gesture.
            startY = getScrollY() == 0 ? event.getY() : -1F;
            pulled = 0F;
        }
        if (refreshEnabled && event.getActionMasked() == MotionEvent.ACTION_MOVE && startY >= 0F
                && getScrollY() == 0 && event.getY() - startY > threshold / 4F) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!refreshEnabled || startY < 0F || getScrollY() != 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Upward drags clamp to 0, and the event then falls through to normal scrolling.
                pulled = Math.max(0F, event.getY() - startY);
                if (getChildCount() > 0) {
                    getChildAt(0).setTranslationY(pulled / 2F);
                }
                if (pulled > 0F) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel never refreshes. The raw pull must exceed the threshold, so the content
                // has visibly moved only half of it.
                boolean refresh = event.getActionMasked() == MotionEvent.ACTION_UP && pulled > threshold;
                if (getChildCount() > 0) {
                    getChildAt(0).animate().translationY(0F).setDuration(150L).start();
                }
                // Reset on both outcomes, so the next pull has to be armed again by a fresh down.
                startY = -1F;
                pulled = 0F;
                if (refresh) {
                    listener.onRefresh();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
