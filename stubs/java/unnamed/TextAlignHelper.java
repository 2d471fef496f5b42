/*
 * Stand-in for a renamed Jetpack Compose class (TextAlign toString helper).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TextAlignHelper {
    public static <R> R alignToString(int p0) { return null; }
}
