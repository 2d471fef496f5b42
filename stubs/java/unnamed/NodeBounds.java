/*
 * Stand-in for a renamed Jetpack Compose class (compose layout coordinates/bounds).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeBounds {
    /** The edges in pixels; all 0 in the stand-in, as nothing is laid out. */
    public float left, top, right, bottom;
    public static final NodeBounds ZERO = new NodeBounds();
}
