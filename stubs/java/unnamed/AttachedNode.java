/*
 * Stand-in for a renamed Jetpack Compose class (node with attach check refreshed on invalidation): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class AttachedNode {
    public AttachedNode.Target target;
    public boolean isAttached() { return false; }
    /** What is refreshed when the node is invalidated; nothing to refresh here. */
    public static class Target {
        public void refresh() {
        }
    }
}
