/*
 * Stand-in for the ComponentCallbacks Compose registers for resource changes; it ignores them.
 */
package unnamed;

public class LayoutListener implements android.content.ComponentCallbacks {
    public LayoutListener(MutableLayoutState p0) {
    }
    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
