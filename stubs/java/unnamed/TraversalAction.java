/*
 * Stand-in for a renamed Jetpack Compose class (traversal lambda for node tree).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TraversalAction {
    public TraversalAction(int p0, Object p1, Object p2) {
    }
    /** The bounds to bring into view; nothing is laid out, so there are none. */
    public Object get() { return null; }
}
