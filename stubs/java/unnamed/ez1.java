/*
 * Stands in for Compose's DelegatableNode helpers: d pushes a node's children onto a search stack
 * and e pops the next pending node (l, Compose's ceilToInt, was merged in too). Nothing is composed here, so a node has no layout children.
 */
package unnamed;

public final class ez1 {
    private ez1() { }

    /** Pushes the child chain of node onto stack (addLayoutNodeChildren). */
    public static void d(uf1 stack, sd1 node) {
        // No layout node is composed here, so there are no child layout nodes to push.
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
}
