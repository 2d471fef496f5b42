/*
 * Stands in for Compose's AndroidComposeView as seen by its hover, semantics and density helpers.
 * Nothing is composed, so it holds no hover event, reports the view's own density and layout
 * direction, and has no semantics tree.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public class ComposeView extends d8 {
    public MotionEvent lastHoverEvent;
    public boolean pendingHover;

    public ComposeView(Context context) {
        super(context, null);
    }

    public void dispatchHoverExit(MotionEvent event) {
    }

    public LayoutDirection getComposeLayoutDirection() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    public DrawingContext getDensity() {
        return null;
    }

    public SemanticsOwner getSemanticsOwner() {
        return SemanticsOwner.EMPTY;
    }

    public void remeasure(boolean force) {
    }
}
