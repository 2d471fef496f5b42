/*
 * Replaces the renamed kotlin.coroutines.Continuation under its Kotlin member names: getContext
 * and resumeWith are the snapshot and restore of SnapshotSource.
 */
package unnamed;

public interface Continuation extends SnapshotSource {
    default CoroutineContext2 getContext() {
        return snapshot();
    }

    default void resumeWith(Object result) {
        restore(result);
    }

    // A frame that writes the Kotlin names instead gets SnapshotSource's from them (it overrides
    // getContext and resumeWith, so neither pair loops).
    @Override
    default CoroutineContext2 snapshot() {
        return getContext();
    }

    @Override
    default void restore(Object result) {
        resumeWith(result);
    }
}
