/*
 * Stand-in for a renamed Jetpack Compose class (ComposeView): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ComposeView extends android.view.View {
    public android.view.MotionEvent lastHoverEvent;
    public Object pendingHover;
    public void dispatchHoverExit(android.view.MotionEvent p0) {}
    public LayoutDirection getComposeLayoutDirection() { return null; }
    public Object getDensity() { return null; }
    public Object getRoot() { return null; }
    public Object getSemanticsOwner() { return null; }
    public void remeasure(boolean p0) {}
}
