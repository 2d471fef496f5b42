/*
 * Stand-in for Compose's Snapshot companion under the name CoroutineCallback and DeferredTask
 * use. lock is the global snapshot lock shared with SnapshotKt; nextId hands out ids for the
 * snapshots taken through this name, from a range of its own so they never meet SnapshotKt's.
 * Compose's runtime composes nothing in this app, so no snapshot of this kind is current: current() has
 * none to give.
 */
package unnamed;

public final class Snapshots {
    public static final Object lock = SnapshotKt.lock;
    public static long nextId = 1L << 40;

    public static StateSnapshot current() {
        return null;
    }
}
