/*
 * Stand-in for a renamed Jetpack Compose class (FontWeight).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TextWeight {
    public static TextWeight DEFAULT_WEIGHT = new TextWeight();
    public Object value;
    public TextWeight() {
    }
}
