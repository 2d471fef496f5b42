/*
 * Stand-in for a renamed Jetpack Compose class (compose Color packed long helpers).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PackedColor {
    public static float red(long p0) { return 0f; }
    public static float green(long p0) { return 0f; }
    public static float blue(long p0) { return 0f; }
    public static float alpha(long p0) { return 0f; }
}
