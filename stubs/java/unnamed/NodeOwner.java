/*
 * Stand-in for a renamed Jetpack Compose class (compose LayoutNode).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeOwner {
    public PlacementHolder holder;
}
