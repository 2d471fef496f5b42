/*
 * Waits for a view to leave its window, then unregisters itself and calls target.k(), so the
 * cleanup runs once for each registration; attach events are ignored.
 */
package unnamed;

import android.view.View;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final ex1 target;

    public DetachCleanupListener(View view, ex1 target) {
        this.view = view;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        // The listener is removed before k runs, so a later detach does not repeat the cleanup.
        this.view.removeOnAttachStateChangeListener(this);
        this.target.k();
    }
}
