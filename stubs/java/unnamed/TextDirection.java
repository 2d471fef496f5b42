/*
 * Stand-in for a renamed Jetpack Compose class (TextDirection).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TextDirection {
    public static final TextDirection Rtl = new TextDirection();
    public static final TextDirection Ltr = new TextDirection();
}
