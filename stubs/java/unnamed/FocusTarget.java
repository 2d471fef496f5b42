/*
 * Stand-in for a renamed Jetpack Compose class (FocusTargetNode): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FocusTarget extends NodeLink {
    public NodeLink node;
    public FocusStateKind getFocusState() { return null; }
    public Properties getFocusProperties() {
        return new Properties();
    }

    /** Focus properties of the node; focusable by default, as in Compose. */
    public static class Properties {
        public boolean canFocus = true;
    }
    /** The focus state as the focus search reads it; a node of this stand-in is never focused. */
    public FocusStateKind focusState() { FocusStateKind state = getFocusState(); return state != null ? state : FocusStateKind.Inactive; }
}
