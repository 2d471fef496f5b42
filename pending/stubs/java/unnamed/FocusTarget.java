/*
 * Stand-in for a renamed Jetpack Compose class (FocusTarget): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class FocusTarget extends NodeLink {
    public NodeLink node;
    public Object getFocusProperties() { return null; }
    public FocusStateKind getFocusState() { return null; }
}
