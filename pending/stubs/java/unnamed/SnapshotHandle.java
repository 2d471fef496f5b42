/*
 * Stand-in for a renamed Jetpack Compose class (Snapshot (current snapshot)).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SnapshotHandle {
    public SnapshotHandle() {
    }
    public <R> R getId() { return null; }
}
