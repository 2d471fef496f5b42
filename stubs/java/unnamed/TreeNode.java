/*
 * Stand-in for a renamed Jetpack Compose class (LayoutNode).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TreeNode {
    /** The modifier node chain (nodes); j is its head. */
    public final Nodes F = new Nodes();
    /** isDeactivated. */
    public boolean N;
    /** collapsedSemantics: none, as nothing is composed. */
    public SemanticsConfig q() { return null; }
    public static final class Nodes {
        public final sd1 j = new sd1();
    }
    public NodeChainHolder chain;
    public <R> R getParent() { return null; }
    public boolean isPlaced() { return false; }
    public boolean isAttached() { return false; }
    /** isAttached: a stand-in node never joins an owner. */
    public boolean B() { return false; }
    /** The node's semantics id. */
    public int e;
}
