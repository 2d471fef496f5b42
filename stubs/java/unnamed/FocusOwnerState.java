/*
 * Stand-in for a renamed Jetpack Compose class (focus owner with active target): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FocusOwnerState {
    public FocusTarget activeTarget;
    public FocusTarget getActiveNode() { return activeTarget; }
}
