/*
 * Stand-in for a renamed Jetpack Compose class (Android composition locals (LocalConfiguration, provideViewLocals)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ViewLocals {
    public static final ConfigurationLocal LocalConfiguration = null;
    public static final ContextLocal LocalContext = null;
    public static void provideViewLocals(Object p0, Object p1, Object p2, Object p3) { }
}
