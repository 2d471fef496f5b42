/*
 * Stand-in for a renamed Jetpack Compose class (SnapshotKt: global snapshot lock and current snapshot).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SnapshotKt {
    public static Object lock = null;
    public static Object nextId = null;
    public static Iterable observers = null;
    public static Object threadSnapshot = null;
    public static SnapshotLock globalLock = null;
    public static Object snapshotIds = null;
    public static Object stack = null;
    public static Object currentGlobal = null;
    public SnapshotKt() {
    }
    public static SnapshotHandle currentSnapshot() { return null; }
    public static void notifyWrite(Object p0, Object p1) { }
    public static void release(int p0) { }
    public static Object current(Object p0) { return null; }
    public static Object writableRecord(Object p0, Object p1, Object p2) { return null; }
}
