/*
 * Stand-in for a renamed Jetpack Compose class (compose node coordinator wrapper).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeWrapper extends MeasuredItem {
    public AdItem layoutNode;
    public NodeWrapper nextWrapper;
    public NodeWrapper previousWrapper;
    public AdItem node;
    public <R> R getLayoutHost() { return null; }
}
