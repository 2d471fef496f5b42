/*
 * Stand-in for a renamed Jetpack Compose class (semantics AccessibilityAction (label, action lambda)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ActionEntry {
    public Object action;
    public ActionEntry(Object p0, ActionLambda p1) {
        this.label = p0;
        this.action = p1;
    }
    public Object label;
}
