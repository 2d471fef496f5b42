/*
 * Stand-in for a renamed Jetpack Compose class (node with attach check refreshed on invalidation): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class AttachedNode {
    public Object target;
    public boolean isAttached() { return false; }
}
