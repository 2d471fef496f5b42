/*
 * Stand-in for a renamed Jetpack Compose class (compose LayoutCoordinates).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeCoordinates {
    public long getSize() { return 0L; }
    public long localPositionOf(Object p0, long p1) { return p1; }
}
