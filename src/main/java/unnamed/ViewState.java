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

}
