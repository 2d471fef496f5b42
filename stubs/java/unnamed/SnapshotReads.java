/*
 * Stand-in for a renamed Jetpack Compose class (StateRecord readable/readRecord helpers).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SnapshotReads {
    public SnapshotReads() {
    }
    public static Object readRecord(Object p0, Object p1) { return null; }
}
