/*
 * Stand-in for a renamed Jetpack Compose class (Spacer composable).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class Spacers {
    public static <R> R spacer(Object p0, Object p1) { return null; }
}
