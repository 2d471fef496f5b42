/*
 * Stand-in for the ComponentCallbacks Compose registers for resource changes; it ignores them.
 */
package unnamed;

public class LayoutListener implements android.content.ComponentCallbacks {
    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
