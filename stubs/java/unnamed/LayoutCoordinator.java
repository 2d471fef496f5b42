/*
 * Stand-in for a renamed Jetpack Compose class (NodeCoordinator): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutCoordinator extends NodeWrapper implements MeasureContext {
    public static GraphicsScope SHARED_SCOPE;
    public Object drawTarget;
    public Object layerUpdatePending;
    public ModifierNode layoutModifier;
    public LayoutElement layoutNode;
    public long measuredSize;
    public Object parentLayer;
    public PendingHandle pendingHandle;
    public long position;
    public LayoutCoordinator wrapped;
    public LayoutCoordinator(AdItem p0) {
    }
    public NodeBounds boundsIn(LayoutCoordinator p0, boolean p1) { return null; }
    public int calculateAlignmentLine(AlignmentLineKey p0) { return 0; }
    public void draw(DrawCanvas p0, DrawLayer p1) {}
    public void ensureLookaheadDelegateCreated() {}
    public LayoutResult getLayoutResult() { return null; }
    public LookaheadState getLookaheadDelegate() { return null; }
    public AbstractValueProvider getTail() { return null; }
    /**
     * This is always false here; in Compose it tells whether the coordinator's layout node is
     * attached.
     */
    public boolean isAttached() { return false; }
    public PackedSizeState measure(long p0) { return null; }
    public void onMeasured() {}
    public void onPlaced() {}
    public void performDraw(DrawCanvas p0, DrawLayer p1) {}
    public void placeAt(long p0, float p1, Callback p2) {}
    public void placeSelf(long p0, float p1, Callback p2) {}
    public boolean refreshLayer(boolean p0) { return false; }
    public void setMeasurementConstraints(long p0) {}
    public void setMeasureResult(Object p0) {}
    public long toLocalPosition(CoordinateSource p0, long p1) { return 0; }
    public static final Object PointerSource = new Object();
    public boolean isShallowPlacing;
    public boolean isPlacingForAlignment;

    public LayoutCoordinator wrapped() {
        return null;
    }

    public Measured measureResult() {
        return new Measured();
    }

    public void replace() {
    }

    public long position() {
        return 0L;
    }

    /**
     * The position comes back unchanged, while Compose subtracts this coordinator's own position
     * and undoes any layer transform.
     */
    public long fromParentPosition(long position) {
        return position;
    }

    public void hitTest(Object source, long point, Object results, int type, boolean outOfBounds) {
    }

    /** The measure result as seen by alignment-line lookups: no lines. */
    public static class Measured {
        public java.util.Map<Object, Integer> alignmentLines() {
            return java.util.Collections.emptyMap();
        }
    }
    public Info getInfo() {
        return new Info();
    }

    /** Attachment state of the coordinator's layout node. */
    public static class Info {
        public boolean isAttached;
    }
}
