/*
 * Stand-in for a renamed Jetpack Compose class (LayoutNode for hit testing): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutTreeNode {
    public void hitTest(long p0, HitResult p1, int p2, boolean p3) {}
}
