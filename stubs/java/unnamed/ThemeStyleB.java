/*
 * Stand-in for a renamed Jetpack Compose class (Material3 color scheme token enum).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ThemeStyleB {
    public static ThemeStyleB SECONDARY = new ThemeStyleB();
    public static ThemeStyleB TERTIARY = new ThemeStyleB();
    public static ThemeStyleB SURFACE = new ThemeStyleB();
    public static ThemeStyleB OUTLINE = new ThemeStyleB();
    public ThemeStyleB() {
    }
}
