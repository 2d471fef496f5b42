/*
 * Replaces androidx.lifecycle's Lifecycle.State under the name some callers use: each constant is
 * the LifecycleState of the same name, so states from either name compare equal.
 */
package unnamed;

public final class w51 {
    public static final LifecycleState DESTROYED = LifecycleState.DESTROYED;
    public static final LifecycleState INITIALIZED = LifecycleState.INITIALIZED;
    public static final LifecycleState CREATED = LifecycleState.CREATED;

    private w51() {
    }
}
