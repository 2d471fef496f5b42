/*
 * Plain stand-in: replaces appcompat WindowDecorActionBar (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.ActionBarContextView;

public class DecorActionBar {
    public ToolbarActionMode activeMode;
    public boolean animateContent;
    public ContainerView containerView;
    public View contentView;
    public android.content.Context context;
    public ActionBarContextView contextView;
    public Object currentAnimation;
    public boolean deferDestroy;
    public ActionModeCallback deferredCallback;
    public Object deferredMode;
    public Object hideOnContentScroll;
    public OverlayLayout overlayLayout;

    public void switchContextMode(boolean p0) {
    }

    /** Stands in for appcompat's ActionBarContainer: while transitioning its children take no focus. */
    public static class ContainerView extends android.widget.FrameLayout {
        public boolean transitioning;

        public ContainerView(android.content.Context context) {
            super(context);
        }

        public void setTransitioning(boolean transitioning) {
            this.transitioning = transitioning;
            setDescendantFocusability(transitioning ? FOCUS_BLOCK_DESCENDANTS : FOCUS_AFTER_DESCENDANTS);
        }
    }
}
