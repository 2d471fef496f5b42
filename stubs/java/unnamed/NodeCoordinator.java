/*
 * Stand-in for a renamed Jetpack Compose class (compose NodeCoordinator).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeCoordinator {
    public OwnerAlignmentLinesOwner alignmentLinesOwner;
    public boolean attached;
    public ModifierNode child;
    public void invalidateLayout() { }
    public <R> R getInnerNode() { return null; }
    public LayoutHost lookaheadHost() { return null; }
    /** The coordinator that wraps this one, and this one's lookahead node (none: nothing is laid out). */
    public NodeCoordinator host;
    public LookaheadNode getLookaheadNode() { return null; }
    /** Nothing is laid out, so this coordinator is the root: a local offset is the root offset. */
    public long localToRoot(long offset) { return offset; }
}
