/*
 * Stand-in for a renamed Jetpack Compose class (Compose Color conversion helpers (Color from int)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ResourceIdsHelper {
    public static long colorOf(int p0) { return 0L; }
    public static <R> R toArgb(long p0) { return null; }
}
