/*
 * Stand-in for a renamed Jetpack Compose class (Compose semantics actions keys).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SemanticsActionKeys {
    public static final Object onClick = null;
    public static final Object pageUp = null;
    public static final Object pageDown = null;
    public static final Object pageLeft = null;
    public static final Object pageRight = null;
}
