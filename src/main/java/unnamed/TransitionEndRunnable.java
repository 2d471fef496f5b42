/*
 * Finishes an action bar container animation for host, with the step chosen by stage. Stage 0
 * resets translations when content was animated and hides the container. It then ends
 * transitioning, drops the current animation, delivers any deferred onDestroyActionMode once, and
 * asks the overlay layout to reapply insets. Any other stage only drops the animation and requests
 * a new layout.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class TransitionEndRunnable extends ConfigHelpers {
    public final int stage;
    public final DecorActionBar host;

    public TransitionEndRunnable(DecorActionBar host, int stage) {
        this.stage = stage;
        this.host = host;
    }

    @Override
    public final void run() {
        int stage = this.stage;
        DecorActionBar host = this.host;
        switch (stage) {
            case 0: {
                if (host.animateContent) {
                    View view = host.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0F);
                        host.containerView.setTranslationY(0.0F);
                    }
                }
                // 8 is View.GONE, so the hidden container takes no layout space.
                host.containerView.setVisibility(8);
                host.containerView.setTransitioning(false);
                host.currentAnimation = null;
                ActionModeCallback actionModeCallback = host.deferredCallback;
                if (actionModeCallback != null) {
                    actionModeCallback.onDestroyActionMode(host.deferredMode);
                    // The deferred fields are cleared after the callback runs, so a later run
                    // cannot destroy the same mode twice.
                    host.deferredMode = null;
                    host.deferredCallback = null;
                }
                View view2 = host.overlayLayout;
                if (view2 != null) {
                    WeakHashMap registry = ViewSupport.registry;
                    view2.requestApplyInsets();
                }
                return;
            }
            default: {
                host.currentAnimation = null;
                host.containerView.requestLayout();
                return;
            }
        }
    }
}
