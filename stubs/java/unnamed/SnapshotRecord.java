/*
 * Stand-in for a renamed Jetpack Compose class (snapshot apply record (id, modified set, callback)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SnapshotRecord {
    public SnapshotRecord(long p0, Object p1, Object p2) {
    }
}
