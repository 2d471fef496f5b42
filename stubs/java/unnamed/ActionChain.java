/*
 * Stand-in for a renamed Jetpack Compose class (modifier node chain / pointer input node base): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ActionChain {
    public ChildVector children;
    public NodeList pool;
    public boolean dispatchPointerEvent(ActionModeCallback p0, boolean p1) { return false; }
    public boolean dispatchToChildren(PointerChanges p0, LayoutRoot p1, ActionModeCallback p2, boolean p3) { return false; }
    public boolean dispatchToChildren(LongToObjectMap p0, CoordinateSource p1, ActionModeCallback p2, boolean p3) { return false; }
    public void removeFinished(ActionModeCallback p0) {}
    public void removePointer(long p0, NodeList p1) {}
}
