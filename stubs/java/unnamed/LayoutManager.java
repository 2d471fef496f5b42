/*
 * Stand-in for a renamed Jetpack Compose class (LayoutNode/NodeCoordinator): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutManager {
    public LayoutManager.State layoutState;
    public long getOffset(long p0) { return 0; }
    public static class State {
        public boolean isValid;
    }
}
