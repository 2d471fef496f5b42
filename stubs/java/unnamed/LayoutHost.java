/*
 * Stand-in for a renamed Jetpack Compose class (MeasureScope): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutHost extends LookaheadState {
    public Object callback;
    public boolean hasLookahead;
    public boolean isPlaced;
    public boolean needsLayout;
    public NodeSet nodes;
    public DrawingContext placementScope;
    public boolean released;
    public SparseArrayMap valueMap;
    public void applyMeasureResult(MeasureResult p0) {}
    /** calculateAlignmentLine of a lookahead delegate: unspecified (Integer.MIN_VALUE) in the stand-in. */
    public int measure(AlignmentKey key) { return Integer.MIN_VALUE; }
    /** measure of a lookahead delegate under the given constraints; the stand-in lays out nothing. */
    public LayoutHost seekTo(long constraints) { return this; }
    public static void applyResult(Object p0, Object p1) {}
    public LayoutHost getChildDelegate() { return null; }
    public float getDensity() { return 0f; }
    public float getFontScale() { return 0f; }
    public LayoutDirection getLayoutDirection() { return null; }
    public MeasureResult getMeasureResult() { return null; }
    public AdItem getOuterNode() { return null; }
    public Object getParentData() { return null; }
    public LayoutHost getParentDelegate() { return null; }
    public long getPosition() { return 0; }
    public NodeScope getScope() { return null; }
    public boolean hasMeasureResult() { return false; }
    public boolean isLookingAhead() { return false; }
    public LayoutResult layout(int p0, int p1, Object p2, ConfigurationListener p3, LayoutBlockAction p4) { return null; }
    public static void markDirty(NodeWrapper p0) {}
    public void placeAt(long p0, float p1, Callback p2) {}
    /** Placeable's place: placeAt. */
    public void place(long p0, float p1, Callback p2) { placeAt(p0, p1, p2); }
    public void remeasureAtPosition() {}
    public void remove(NodeEntry p0) {}
    public float scale() { return 0f; }
    public float secondaryScale() { return 0f; }
    public void setMeasuredSize(long p0) {}
    public void setMeasurementConstraints(long p0) {}
    public void update(LayerOwnerNode p0, long p1, long p2) {}
    public MeasureResult layoutBox(int width, int height, RequestOptions alignmentLines, ExtractorFunction placement) {
        return null;
    }

    public LayoutResult layout(int width, int height, Object alignmentLines, Object placement) {
        return null;
    }
    public ResetState getSessionState() {
        return sessionState;
    }

    public final ResetState sessionState = new ResetState();

    /** The state a session reset writes: inactive, with the captured start and end. */
    public static class ResetState {
        public boolean active;
        public long start;
        public long end;
    }
}
