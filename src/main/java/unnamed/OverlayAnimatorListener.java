/*
 * Keeps overlayView in sceneRoot's overlay while an animation runs, and tags tagHost with it under
 * R.id.overlay_view while attached. A start with z true adds the view and sets the tag. Animation
 * end, or a transition pause while attached, removes both through cleanupOverlay. An animation
 * pause only takes the view out of the overlay, and resume puts it back, or cancels owner if the
 * view gained another parent meanwhile. Transition start and end unregister this listener.
 * The transition callbacks bear the names of the stand-in TransitionCallback, not androidx's, and
 * nothing in this build constructs this listener or calls them. By their bodies, onTransitionStart
 * (which unregisters) is androidx's end callback in its isReverse form, and onTransitionPause
 * (which cleans up) is androidx's cancel callback.
 */
package unnamed;

import ir.syromex.app.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class OverlayAnimatorListener extends AnimatorListenerAdapter implements TransitionCallback {
    public final OverlayTransition owner;
    /**
     * Starts true and is set false by cleanupOverlay, so a transition pause cleans up only once.
     */
    public boolean attached;
    public final ViewGroup sceneRoot;
    public final View overlayView;
    public final View tagHost;

    public OverlayAnimatorListener(OverlayTransition owner, ViewGroup sceneRoot, View view, View view2) {
        this.attached = true;
        this.owner = owner;
        this.sceneRoot = sceneRoot;
        this.overlayView = view;
        this.tagHost = view2;
    }

    @Override
    public final void onTransitionStart(SceneTransition transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionReady() {
    }

    @Override
    public final void onTransitionIdle() {
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(SceneTransition transition) {
    }

    @Override
    public final void onTransitionPause(SceneTransition transition) {
        if (this.attached) {
            this.cleanupOverlay();
        }
    }

    /**
     * Clears the tag first, then detaches the view, then records that nothing is attached.
     */
    public final void cleanupOverlay() {
        this.tagHost.setTag(R.id.overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.overlayView);
        this.attached = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        // With z true no cleanup runs here. The one-argument onAnimationEnd always cleans up.
        if (!z) {
            this.cleanupOverlay();
        }
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        this.sceneRoot.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        View view = this.overlayView;
        // A view that already has a parent cannot be re-added, so the owner transition is
        // cancelled instead.
        if (view.getParent() == null) {
            this.sceneRoot.getOverlay().add(view);
        } else {
            this.owner.cancel();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z) {
        if (z) {
            this.tagHost.setTag(R.id.overlay_view, this.overlayView);
            this.sceneRoot.getOverlay().add(this.overlayView);
            this.attached = true;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.cleanupOverlay();
    }

    @Override
    public final void onTransitionResume(SceneTransition transition) {
        throw null;
    }
}
