/*
 * Stand-in for a renamed Jetpack Compose class (AttachedNode): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class AttachedNode {
    public Object target;
    public boolean isAttached() { return false; }
}
