/*
 * Stand-in for a renamed Jetpack Compose class (LayoutCoordinator): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutCoordinator extends MeasuredItem {
    public static GraphicsScope SHARED_SCOPE;
    public Object drawTarget;
    public Object layerUpdatePending;
    public LayoutElement layoutNode;
    public Object measuredSize;
    public Object parentLayer;
    public PendingHandle pendingHandle;
    public Object position;
    public LayoutCoordinator(AdItem p0) {
    }
    public NodeBounds boundsIn(LayoutCoordinator p0, boolean p1) { return null; }
    public int calculateAlignmentLine(AlignmentLineKey p0) { return 0; }
    public void ensureLookaheadDelegateCreated() {}
    public Object getInfo() { return null; }
    public LookaheadState getLookaheadDelegate() { return null; }
    public AbstractValueProvider getTail() { return null; }
    public boolean isAttached() { return false; }
    public PackedSizeState measure(long p0) { return null; }
    public void performDraw(DrawCanvas p0, DrawLayer p1) {}
    public void placeAt(long p0, float p1, Callback p2) {}
    public boolean refreshLayer(boolean p0) { return false; }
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
}
