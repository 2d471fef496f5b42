/*
 * Wraps a platform WindowInsets for a WindowInsetsWrapper, caches stable insets as an Insets2, and
 * returns fresh wrappers when insets are consumed.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl21 extends InsetsImpl20 {

    /**
     * Null until first read or set; once set, the value replaces what the platform reports.
     */
    public Insets2 stableInsetsCache = null;

    public InsetsImpl21(WindowInsetsWrapper windowInsetsWrapper, WindowInsets windowInsets) {
        super(windowInsetsWrapper, windowInsets);
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public final Insets2 getStableInsets() {
        // Built once from the four platform stable insets; later calls return the same object
        // until setStableInsets replaces it.
        if (stableInsetsCache == null) {
            final WindowInsets inner = platformInsets;
            stableInsetsCache = Insets2.of(inner.getStableInsetLeft(),
                    inner.getStableInsetTop(), inner.getStableInsetRight(),
                    inner.getStableInsetBottom());
        }
        return stableInsetsCache;
    }

    @Override
    public void setStableInsets(Insets2 insets) {
        stableInsetsCache = insets;
    }

    @Override
    public WindowInsetsWrapper consumeSystemWindowInsets() {
        // The consumed platform insets go into a new wrapper with a null view, and this object is
        // left unchanged.
        return WindowInsetsWrapper.forViewWithInsets(platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public WindowInsetsWrapper consumeStableInsets() {
        return WindowInsetsWrapper.forViewWithInsets(platformInsets.consumeStableInsets(), null);
    }
}
