/*
 * Stand-in for a renamed Jetpack Compose class (Compose OwnerSnapshotObserver for layout node reads).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ReadObserver {
    public void observeReads(Object p0, Object p1, Object p2) { }
}
