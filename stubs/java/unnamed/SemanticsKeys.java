/*
 * Stand-in for a renamed Jetpack Compose class (Compose SemanticsProperties).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SemanticsKeys {
    public static PropertyKey TRANSLATED_TEXT = null;
    public static SemanticsKeys INVISIBLE_TO_USER = new SemanticsKeys();
    public static SemanticsKeys SCROLL_RANGE = new SemanticsKeys();
    public static SemanticsKeys LOOKAHEAD_POLICY = new SemanticsKeys();
    public static SemanticsKey LABEL = null;
    public SemanticsKeys() {
    }
}
