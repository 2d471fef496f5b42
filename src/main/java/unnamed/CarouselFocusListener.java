/*
 * Focus listener of the home banner carousel (kind 0): while the strip has focus its auto-scroll
 * task is stopped; when focus leaves, the task is posted again after 20000 ms, if animations are
 * allowed for the activity.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

public final class CarouselFocusListener implements View.OnFocusChangeListener {
    public final SnapScrollView pager;
    public final Runnable task;
    public final MainActivity activity;
    public final int kind;

    public CarouselFocusListener(SnapScrollView pager, Runnable task, MainActivity activity, int kind) {
        this.pager = pager;
        this.task = task;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Removing first keeps at most one pending copy of the task.
        pager.removeCallbacks(task);
        if (!hasFocus && AnimationUtils2.shouldShowAnimations(activity)) {
            pager.postDelayed(task, 20000L);
        }
    }
}
