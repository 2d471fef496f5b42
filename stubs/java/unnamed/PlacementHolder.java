/*
 * Stand-in for a renamed Jetpack Compose class (Layout node placement/measure pass delegate holder).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PlacementHolder {
    public Object node;
    public boolean lookingAhead;
    public NodeCoordinator getCoordinator() { return null; }
}
