/*
 * Stand-in for a renamed Jetpack Compose class (LayoutCoordinator): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutCoordinator {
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
    public Object getInfo() { return null; }
    public boolean isAttached() { return false; }
    public boolean refreshLayer(boolean p0) { return false; }
    public long toLocalPosition(CoordinateSource p0, long p1) { return 0; }
}
