package unnamed;

import android.view.ViewGroup;

/**
 * Mutable holder for a transition's source and target containers, index range and flags, with no
 * behaviour of its own.
 */
public final class ViewState {
    public ViewGroup fromContainer;
    public int startIndex;
    public int endIndex;
    public boolean isReversed;
    public boolean isTransitioning;
    public ViewGroup toContainer;

    /**
     * As the window-insets animation callback kept in a view's tag (see TransitionTreeUtils):
     * pendingCount is the dispatch mode (0 stops the walk at this view), insets the insets last
     * dispatched to it; the hooks keep the callback defaults (insets pass through unchanged).
     */
    public int pendingCount;
    public WindowInsetsCompat insets;

    public void prepare() {
    }

    public void start(VersionedInterpolatorHolder animation) {
    }

    public WindowInsetsCompat dispatchInsets(WindowInsetsCompat insets, java.util.List runningAnimations) {
        return insets;
    }

    public void end(VersionedInterpolatorHolder animation, Releasable bounds) {
    }
}
