/*
 * Stand-in for a renamed Jetpack Compose class (packed float velocity helpers (unpackX)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class VelocityUtils {
    public static float unpackX(long p0) { return 0f; }
    public static float unpackY(long p0) { return 0f; }
    public static <R> R formatVelocity(long p0) { return null; }
}
