/*
 * Stand-in for a renamed Jetpack Compose class (FocusTargetNode): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FocusTarget implements NodeLink {
    public NodeLink node;
    public Object getFocusProperties() { return null; }
    public FocusStateKind getFocusState() { return null; }
}
