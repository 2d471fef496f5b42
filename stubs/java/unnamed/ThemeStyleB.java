/*
 * Stand-in for a renamed Jetpack Compose class (Material3 color scheme token enum).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ThemeStyleB {
    public static final ThemeStyleB SECONDARY = new ThemeStyleB();
    public static final ThemeStyleB TERTIARY = new ThemeStyleB();
    public static final ThemeStyleB SURFACE = new ThemeStyleB();
    public static final ThemeStyleB OUTLINE = new ThemeStyleB();
}
