/*
 * Stand-in for a renamed Jetpack Compose class (snapshot lock object/merged kind-switch lambda).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SnapshotLock {
    public SnapshotLock() {
    }
    public SnapshotLock(int p0) {
    }
}
