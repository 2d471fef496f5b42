/*
 * Stand-in for a renamed Jetpack Compose class (TextLinkStyles (four SpanStyles)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class StyleSet {
    public StyleSet(Object p0, Object p1, Object p2, Object p3) {
    }
}
