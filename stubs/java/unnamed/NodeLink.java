/*
 * Stand-in for a renamed Jetpack Compose class (compose Modifier.Node element in vector).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeLink {
    public NodeLink child;
    public int aggregateKindSet;
    public int kindSet;
    public NodeLink parent;
    public boolean isAttached;
    /** The coordinator the node is attached to (none here: nothing is laid out). */
    public yh1 coordinator;
    public int getAggregateChildKindSet() { return aggregateKindSet; }
}
