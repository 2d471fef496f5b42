/*
 * Stand-in for a renamed Jetpack Compose class (ActionChain): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ActionChain {
    public ChildVector children;
    public NodeList pool;
    public boolean dispatchToChildren(LongToObjectMap p0, CoordinateSource p1, ActionModeCallback p2, boolean p3) { return false; }
    public void removeFinished(ActionModeCallback p0) {}
}
