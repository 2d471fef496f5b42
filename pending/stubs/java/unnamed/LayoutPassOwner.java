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
    public Object placeOrder;
    public Object placedByParent;
    public long positionOffset;
    public Object previousPlaceOrder;
    public Object usage;
    public Object getLayoutHost() { return null; }
    public void reset() {}
}
