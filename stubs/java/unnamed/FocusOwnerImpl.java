/*
 * Stand-in for a renamed Jetpack Compose class (FocusOwner implementation): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FocusOwnerImpl {
    public Object h;
    public boolean b(int p0, boolean p1, boolean p2) { return false; }
    public Boolean focusSearch(int p0, BoundsRect p1, DirectionCallback p2) { return null; }
    public Boolean focusSearch(int p0, Object p1, MultiActionFunction p2) { return null; }
}
