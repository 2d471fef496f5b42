/*
 * Pauses an automatic runnable while the user touches a view and resumes it after release. Both
 * variants behave alike and differ only in task type and resume delay. Variant 0 casts the task to
 * HoldAction and waits 20000 ms. Any other value casts it to AutoScrollTask and waits 5000 ms. The
 * task is reposted only when shouldAnimate allows it for the activity.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import ir.syromex.app.MainActivity;

// Stops the posted runnable while the view is touched and posts it again on release.
public final class HoldTouchListener implements View.OnTouchListener {
    public final int versionCode;
    public final SnapScrollView targetView;
    public final Runnable task;
    public final MainActivity activity;

    public HoldTouchListener(SnapScrollView view, Runnable runnable, MainActivity mainActivity, int i) {
        this.versionCode = i;
        this.targetView = view;
        this.task = runnable;
        this.activity = mainActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.versionCode;
        MainActivity mainActivity = this.activity;
        Runnable task = this.task;
        View target = this.targetView;
        switch (i) {
            case 0:
                HoldAction holdAction = (HoldAction) task;
                int actionMasked = motionEvent.getActionMasked();
                // Action 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL; removing before
                // posting keeps at most one pending copy, and returning false leaves the touch to
                // the view.
                if (actionMasked != 0) {
                    if (actionMasked == 1 || actionMasked == 3) {
                        target.removeCallbacks(holdAction);
                        if (AnimationUtils2.shouldAnimate(mainActivity)) {
                            target.postDelayed(holdAction, 20000L);
                        }
                    }
                } else {
                    target.removeCallbacks(holdAction);
                }
                return false;
            default:
                AutoScrollTask autoScrollTask = (AutoScrollTask) task;
                int actionMasked2 = motionEvent.getActionMasked();
                if (actionMasked2 != 0) {
                    if (actionMasked2 == 1 || actionMasked2 == 3) {
                        target.removeCallbacks(autoScrollTask);
                        if (AnimationUtils2.shouldAnimate(mainActivity)) {
                            target.postDelayed(autoScrollTask, 5000L);
                        }
                    }
                } else {
                    target.removeCallbacks(autoScrollTask);
                }
                return false;
        }
    }
}
