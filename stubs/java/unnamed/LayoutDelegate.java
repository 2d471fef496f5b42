/*
 * Stand-in for a renamed Jetpack Compose class (layout node layout delegate): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutDelegate {
    public boolean lookaheadActive;
    public LayoutMeasurer lookaheadMeasurer;
    public LayoutDelegate.MeasureDelegate measureDelegate;
    public LayoutPassOwner measurePass;
    public Object passIndex;
    public AdItem rootNode;
    public PackedSizeState getMeasureState() { return null; }
    /** The measure pass delegate, identified by its layout node id. */
    public static class MeasureDelegate {
        public int id;
    }
}
