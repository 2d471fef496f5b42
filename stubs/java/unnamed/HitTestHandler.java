/*
 * Stand-in for Compose's HitTestSource (how a pointer hit test walks a node's children); nothing is hit-tested here.
 */
package unnamed;

public interface HitTestHandler {
    default void childHitTest(LayoutTreeNode p0, long p1, HitResult p2, int p3, boolean p4) {}
    default boolean shouldHitTestChildren(LayoutTreeNode p0) { return false; }
}
