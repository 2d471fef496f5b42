/*
 * Stand-in for a renamed Jetpack Compose class (compose MutableSnapshot).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class MutableStateSnapshot extends StateSnapshot {
    public <R> R takeNested(Object p0, Object p1) { return null; }
    public StateSnapshot makeCurrent() { return null; }
    public void dispose() { }
    /** Applying a stand-in snapshot has nothing to merge, so it always succeeds. */
    public Applied apply() { return Applied.SUCCESS; }

    /** SnapshotApplyResult: check() throws only for a failed apply, which this stand-in never has. */
    public static final class Applied {
        public static final Applied SUCCESS = new Applied();

        public void check() {
        }
    }
}
