/*
 * Stand-in for a renamed Jetpack Compose class (compose NodeChain).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeChain {
    public LayoutNode head;
    public Owner owner;
    public Object tail;
    public Object child;
    public Object outer;
    public Object outerCoordinator;
    public NodeCoordinator coordinator;
    public void detach() { }
    public boolean has(int p0) { return false; }

    /** The owner whose lifecycle state the chain's content capture checks; nothing composes, so it stays INITIALIZED. */
    public static class Owner {
        public LifecycleState state = LifecycleState.INITIALIZED;

        public LifecycleState getState() {
            return state;
        }
    }
}
