/*
 * Stand-in for a renamed Jetpack Compose class (MeasureAndLayoutDelegate owner): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutPassOwner {
    public Callback callbackOrNull;
    public LayoutDelegate delegate;
    public Object dispatchTarget;
    public OverscrollAnimator overscrollAnimator;
    public int placeOrder;
    public boolean placedByParent;
    public long positionOffset;
    public int previousPlaceOrder;
    public UsageState usage;
    public void reset() {}
    /** The owner as seen by the layout pass: its snapshot observer, with nothing to flush here. */
    public Owner getLayoutHost() {
        return new Owner();
    }

    public static class Owner {
        public ObserverView getSnapshotOwner() {
            return new ObserverView();
        }
    }

    public static class ObserverView {
        public void flush() {
        }
    }
}
