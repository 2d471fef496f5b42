/*
 * Contract for capturing state as a CoroutineContext2 and restoring it from a value.
 */
package unnamed;

public interface SnapshotSource {
    public abstract void restore(Object value);

    public CoroutineContext2 snapshot();

    // The Kotlin Continuation names of the two members, which some callers use.
    default CoroutineContext2 getContext() {
        return snapshot();
    }

    default void resumeWith(Object value) {
        restore(value);
    }
}
