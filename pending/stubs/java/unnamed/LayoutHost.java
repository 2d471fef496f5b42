/*
 * Stand-in for a renamed Jetpack Compose class (LayoutHost): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutHost {
    public Object callback;
    public NodeSet nodes;
    public DrawingContext placementScope;
    public boolean released;
    public SparseArrayMap valueMap;
    public LayoutDirection getLayoutDirection() { return null; }
    public Object getSessionState() { return null; }
    public LayoutResult layout(int p0, int p1, Object p2, ConfigurationListener p3, LayoutBlockAction p4) { return null; }
    public LayoutResult layout(int p0, int p1, Object p2, SwitchTask p3) { return null; }
    public float scale() { return 0f; }
    public float secondaryScale() { return 0f; }
    public void update(LayerOwnerNode p0, long p1, long p2) {}
}
