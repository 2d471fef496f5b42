/*
 * Stand-in for a renamed Jetpack Compose class (SnapshotIdSet of invalid snapshot ids).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SnapshotIdSet {
    public long base;
    public long[] extra;
    public long upper;
    public long lower;
    public SnapshotIdSet() {
    }
}
