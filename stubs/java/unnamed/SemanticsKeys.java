/*
 * Stand-in for a renamed Jetpack Compose class (Compose SemanticsProperties).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SemanticsKeys {
    public static final PropertyKey TRANSLATED_TEXT = null;
    public static final SemanticsKeys INVISIBLE_TO_USER = new SemanticsKeys();
    public static final SemanticsKeys SCROLL_RANGE = new SemanticsKeys();
    public static final SemanticsKeys LOOKAHEAD_POLICY = new SemanticsKeys();
    public static final SemanticsKey LABEL = null;
}
