/*
 * Attach-state listener of the home banner carousel (kind 2): attaching the strip to a window
 * starts its auto-scroll task 5000 ms later (if animations are allowed for the activity), and
 * detaching stops it, so a carousel that left the screen posts nothing.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

public final class CarouselAttachListener implements View.OnAttachStateChangeListener {
    public final SnapScrollView pager;
    public final Runnable task;
    public final MainActivity activity;
    public final int kind;

    public CarouselAttachListener(SnapScrollView pager, Runnable task, MainActivity activity, int kind) {
        this.pager = pager;
        this.task = task;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        pager.removeCallbacks(task);
        if (AnimationUtils2.shouldShowAnimations(activity)) {
            pager.postDelayed(task, 5000L);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        pager.removeCallbacks(task);
    }
}
