/*
 * Stands in for Compose's AbstractComposeView, the base of the view that hosts composable content
 * (ComposeHostView). Compose's runtime composes nothing in this app: createComposition does nothing, so the
 * host view never gets a child and measures to nothing wider or taller than its constraints ask
 * for (0 under wrap_content). The members that callers reach through the host view (owner
 * helpers of the real AndroidComposeView) return empty values.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class View2 extends ViewGroup {
    /** Set by ComposeHostView: the detach cleanup built from its attach listener. */
    public ViewAttachCleanup attachCleanup;
    /** A parent composition reference; none is ever set here. */
    public Object parentReference;
    /** The composition of the hosted content; stays null since nothing is composed. */
    public CompositionHandle composition;
    /** Touch mode holder read by TouchModeListener; no holder exists without a composition. */
    public Object touchModeState;

    public View2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The composable content; subclasses override it, but it is never composed here. */
    public void Content(int changed, Composer composer) {
    }

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** Would start the composition; nothing is composed, so the view stays empty. */
    public void createComposition() {
    }

    public View getView() {
        return this;
    }

    public TreeOwners getViewTreeOwners() {
        return null;
    }

    public Object getFocusOwner() {
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
