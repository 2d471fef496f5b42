/*
 * Stand-in for a renamed Jetpack Compose class (Display rounded corner info (API 31) for insets).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class RoundedCornerInfo {
    public RoundedCornerInfo(int p0, int p1, Object p2) {
    }
}
