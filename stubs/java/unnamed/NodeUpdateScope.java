/*
 * Stand-in for a renamed Jetpack Compose class (compose node update scope).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeUpdateScope {
    public ScatterSet removed;
    public ScatterSet added;
    public NodeChain chain;
    public Object pending;
}
