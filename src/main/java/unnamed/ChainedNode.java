/*
 * Forms a chain of nodes in which each update first goes to this node's `owner` and then to the
 * nearest ancestor node of the same kind, recursing up to the root. All nodes share one static
 * key.
 */
package unnamed;

public final class ChainedNode extends AbstractValueProvider implements RootRulerProvider {
    public UpdateReceiver owner;

    /**
     * Shared by every instance, so any two nodes of this kind report the same key.
     */
    public static final PushManager KEY = new PushManager(22);

    // Hands the update to the owner, then to the nearest ancestor node of the same kind.
    public final void propagate(NodeUpdate update) {
        this.owner.accept(update);

        // `owner` must be set before `propagate` is called, because it is used first. The
        // recursion stops when no ancestor is found.
        ChainedNode parent = (ChainedNode)ActivityHelper3.findAncestorNode(this);
        if (parent != null) {
            parent.propagate(update);
        }

    }

    @Override
    public final Object getKey() {
        return KEY;
    }
}
