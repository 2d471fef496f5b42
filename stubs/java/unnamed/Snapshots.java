/*
 * Stand-in for a renamed Jetpack Compose class (Snapshot companion: lock, current()).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class Snapshots {
    public static Object lock = null;
    public static Object nextId = null;
    public Snapshots() {
    }
    public static StateSnapshot current() { return null; }
}
