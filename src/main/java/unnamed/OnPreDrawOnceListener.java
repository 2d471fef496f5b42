/*
 * One-shot listener that runs an action just before the view's next draw, then unregisters itself
 * from both the tree observer and the view's attach-state callbacks. The constructor only records
 * the observer; registering for both kinds of event is left to the caller.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs the action at the first OnPreDrawListener callback and then removes itself from the
 * OnPreDrawListener list. It also removes itself when the view is detached from the window.
 */
public final class OnPreDrawOnceListener implements
        ViewTreeObserver.OnPreDrawListener,
        View.OnAttachStateChangeListener {

    public final View view;
    public ViewTreeObserver observer;
    public final Runnable action;

    public OnPreDrawOnceListener(View view, Runnable action) {
        super();
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    @Override
    public final boolean onPreDraw() {
        // An observer captured earlier can stop being alive, and removing a listener from a dead
        // observer throws, so the view's current observer is used instead.
        boolean alive = this.observer.isAlive();
        View view = this.view;
        if (alive) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the current frame go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
        // A re-attached view may have a new observer, so the stored one is refreshed.
        this.observer = attachedView.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        boolean alive = this.observer.isAlive();
        View view = this.view;
        if (alive) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
