/*
 * Stand-in for a renamed Jetpack Compose class (HostView): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class HostView extends Host {
    public Object dirtyState;
    public RectManager getRectManager() { return null; }
    public ReadObserver getSnapshotObserver() { return null; }
    public void onRectsChanged(Object p0) {}
}
