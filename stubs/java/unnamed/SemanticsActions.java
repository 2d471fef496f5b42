/*
 * Stand-in for a renamed Jetpack Compose class (Compose SemanticsActions).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SemanticsActions {
    public static final SemanticsActions SCROLL_BY = new SemanticsActions();
    /** GetTextLayoutResult under its shipped short name. */
    public static final SemanticsActions a = new SemanticsActions();
}
