/*
 * Stand-in for a renamed Jetpack Compose class (LayoutPassOwner): only the members the app's files use;
 * it does no drawing, layout or composing work.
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
    public Object getLayoutHost() { return null; }
    public void reset() {}
}
