/*
 * Stand-in for the ComponentCallbacks a Compose view registers for configuration changes; it ignores them.
 */
package unnamed;

public class AppComponentCallbacks implements android.content.ComponentCallbacks {
    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
