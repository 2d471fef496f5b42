/*
 * Stand-in for a renamed Jetpack Compose class (LayoutNode): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutElement {
    public MeasureState measureState;
    public NodeChain nodeChain;
    public Object tracked;
    public int trackedCount;
    public void invalidate() {}
    public boolean isAttached() { return false; }
    public boolean isReady() { return false; }
    public void refreshModifiers() {}
    public void requestRelayout(boolean p0) {}
    public void requestRemeasure(boolean p0) {}
    public static void scheduleRelayout(LayoutElement p0, boolean p1, int p2) {}
    public static void scheduleRemeasure(LayoutElement p0, boolean p1, int p2) {}
}
