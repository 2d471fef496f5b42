/*
 * Stands in for Compose's DelegatableNode helpers: d pushes a node's children onto a search stack
 * and e pops the next pending node. Nothing is composed here, so a node has no layout children.
 * (l, Compose's ceilToInt, was merged in too; R8 merged datatransport's executor provider a in here as well.)
 */
package unnamed;

public final class ez1 {
    private ez1() { }

    /** Datatransport's executor provider (ExecutionModule): a new single background thread. */
    public static final ValueProvider a = new ValueProvider() {
        @Override
        public Object get() {
            return java.util.concurrent.Executors.newSingleThreadExecutor();
        }
    };

    /** Pushes the child chain of node onto stack (addLayoutNodeChildren). */
    public static void d(uf1 stack, sd1 node) {
        // No layout node is composed here, so there are no child layout nodes to push.
    }

    /** requireLayoutNode: the layout node of node's coordinator; no node is attached to one here. */
    public static TreeNode D(sd1 node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** ceilToInt (R8 merged it here): the smallest int not below value. */
    public static int l(float value) {
        return (int) Math.ceil(value);
    }

    /** Pops the last pending node, or null when there is none. */
    public static sd1 e(uf1 pending) {
        if (pending == null || pending.f == 0) {
            return null;
        }
        return (sd1) pending.j(pending.f - 1);
    }

    /** requireOwner: the owner of node's layout node; no node is attached to one here. */
    public static Object E(sd1 node) {
        throw new IllegalStateException("This node does not have an owner.");
    }
}
