/*
 * Stand-in for a renamed Jetpack Compose class (hit-path tracker Node).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values. d holds the node's pointer ids (d.d counts them).
 */
package unnamed;

public class sh1 {
    /** The pointer ids a hit-path node tracks; d is their count. */
    public static class PointerIds {
        public int d;
    }

    public final PointerIds d = new PointerIds();
    public boolean a(c91 p0, n41 p1, yg p2, boolean p3) { return false; }
}
