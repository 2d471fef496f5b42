/*
 * Stand-in for a renamed Jetpack Compose class (LayoutNode (compose UI tree node)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class AdItem {
    public static java.util.Comparator<AdItem> COMPARATOR;
    public AdItem delegate;
    public int depth;
    public boolean isDeactivated;
    public LayoutDelegate layoutDelegate;
    public LayoutDirection layoutDirection;
    public Object lookaheadRoot;
    public NodeChain nodeChain;
    public NodeChain owner;
    public LayoutState state;
    public AdItem(int p0) {
    }
    public AdItem(int p0, boolean p1) {
    }
    public NodeVector getChildVector() { return null; }
    public NodeList getChildren() { return null; }
    public int getDepth() { return 0; }
    public ModifierSet getModifiers() { return null; }
    public AdItem getParentItem() { return null; }
    public AdItem getParent() { return null; }
    public boolean isAttached() { return false; }
    public void markDirty() {}
    public AdItem parent() { return null; }
    public void requestRemeasure() {}
    public NodeChain nodes;

    /** Merged semantics of the node; none here, since nothing is composed. */
    public Semantics collapsedSemantics() {
        return null;
    }

    public static class Semantics {
        public boolean mergesDescendants;
    }
}
