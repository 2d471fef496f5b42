/*
 * Contract for capturing state as a CoroutineContext2 and restoring it from a value.
 */
package unnamed;

public interface SnapshotSource extends e50 {
    public abstract void restore(Object value);

    public CoroutineContext2 snapshot();

    // The Kotlin Continuation names of the two members, which some callers use.
    default CoroutineContext2 getContext() {
        return snapshot();
    }

    default void resumeWith(Object value) {
        restore(value);
    }

    // The same Kotlin Continuation under its other renamed form (e50), so a frame of either kind
    // can be passed where the other is expected; CoroutineContext2 is an s50 (the two renamed
    // contexts are joined in CoroutineContext).
    default s50 d() {
        return snapshot();
    }

    default void f(Object result) {
        restore(result);
    }
}
