/*
 * Stand-in for a renamed Jetpack Compose class (LayoutDelegate): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutDelegate {
    public boolean lookaheadActive;
    public LayoutMeasurer lookaheadMeasurer;
    public Object measureDelegate;
    public LayoutPassOwner measurePass;
    public Object passIndex;
    public AdItem rootNode;
    public PackedSizeState getMeasureState() { return null; }
}
