/*
 * Stand-in for a renamed Jetpack Compose class (ContentObserver for animator duration scale setting).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ScaleSettingObserver {
    public ScaleSettingObserver(Object p0, Object p1) {
    }
}
