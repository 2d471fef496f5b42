/*
 * Runs a FocusRunnable (mode 1) for an EditTextField once its window gains focus, and unregisters
 * itself if the view detaches first. This one object is registered both as a window-focus listener
 * on the view's tree observer and as an attach-state listener on the view. Whichever exit path
 * runs first removes it from both, so the post happens at most once.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import ir.syromex.app.BannerMakerActivity;

public final class FocusAttachListener implements ViewTreeObserver.OnWindowFocusChangeListener, View.OnAttachStateChangeListener {
    public final EditTextField view;
    public final BannerMakerActivity activity;

    public FocusAttachListener(EditTextField view, BannerMakerActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.getClass();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getClass();
        EditTextField view2 = this.view;
        // Removing from a tree observer that is no longer alive throws IllegalStateException, so
        // the removal is skipped in that case while the attach listener is still removed.
        if (view2.getViewTreeObserver().isAlive()) {
            view2.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
        view2.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Focus loss is ignored, so the listener stays registered until focus is gained or the
        // view detaches.
        if (hasFocus) {
            EditTextField view = this.view;
            if (view.getViewTreeObserver().isAlive()) {
                view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
            }
            view.removeOnAttachStateChangeListener(this);
            // Posting defers the runnable to a later turn of the view's message queue, after the
            // focus change has been dispatched.
            view.post(new FocusRunnable(view, this.activity, 1));
        }
    }
}
