/*
 * Stand-in for a renamed Jetpack Compose class (density/font-scale provider node interface).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class Marker2 {
    public boolean detached;
    public EdgeInsets parameters;
    public <R> R getFontScale() { return null; }
    public <R> R getDensityScale() { return null; }
    public <R> R getNodeId() { return null; }
    public <R> R getLayoutDirection() { return null; }
    public <R> R getLayoutNode() { return null; }
    public NodeCoordinates getCoordinates() { return null; }
    public Marker2 getParentMarker() { return this; }
    public void registerLookup(Object p0, Object p1) { }
}
