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
}
