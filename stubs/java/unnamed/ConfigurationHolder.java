/*
 * Stand-in for the ComponentCallbacks behind Compose's LocalConfiguration; it ignores changes.
 */
package unnamed;

public class ConfigurationHolder implements android.content.ComponentCallbacks {
    public ConfigurationHolder(android.content.res.Configuration p0, MutableStateHolder p1) {
    }
    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
