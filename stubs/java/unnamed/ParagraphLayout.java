/*
 * Stand-in for a renamed Jetpack Compose class (compose text paragraph layout).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ParagraphLayout {
    public ParagraphLayout(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
    }
    public <R> R layout() { return null; }
}
