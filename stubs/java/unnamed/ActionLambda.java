/*
 * Stand-in for a renamed Jetpack Compose class (kind-switch lambda wrapping block as semantics onClick action): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ActionLambda {
    public ActionLambda(int p0, ActionSupplier p1) {
    }
}
