/*
 * Stand-in for a renamed Jetpack Compose class (Compose text background-measurement executor local and core-count flag).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PrecomputeConfig {
    public static final PrecomputeConfig LOCAL_EXECUTOR = new PrecomputeConfig();
    public static Boolean enoughCores = null;
}
