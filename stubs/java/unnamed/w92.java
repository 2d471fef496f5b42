/*
 * Replaces Compose's SnapshotKt under its obfuscated name (not in the first list of missing
 * classes; its users are ParcelableFloatState, DerivedStateImpl, SpanNode and ComposeHost). It
 * shares the lock, the records and the global snapshot id with SnapshotKt: k is the current
 * (global) snapshot, i/u/j read a record, n/p pick the record to write (overwritten in place, as
 * SnapshotKt does, since no nested snapshot is ever open) and o reports a write. j (the field) is
 * the global mutable snapshot that transparent snapshots fall back on. Compose's runtime composes nothing
 * here, so no global write observer is registered and notifyListeners has nobody to tell.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class w92 {
    /** The global snapshot lock, the same object as SnapshotKt.lock. */
    public static final Object c = SnapshotKt.lock;
    public static final Object lock = SnapshotKt.lock;
    /** Global write observers; replaced, never edited in place. */
    public static List listeners = new ArrayList();
    /** The global snapshot as a mutable snapshot, with no read or write observer. */
    public static final pf1 j = new pf1(SnapshotKt.global.getId(), u92.h, null, null);
    private static final xt0 global = new xt0(SnapshotKt.global.getId(), u92.h);

    /** The current snapshot: always the global one here. */
    public static q92 k() {
        return global;
    }

    /** The record readable in the current snapshot, without reporting a read. */
    public static TimedNode i(TimedNode record) {
        return SnapshotKt.current(record);
    }

    /** The record readable in the current snapshot, reporting the read. */
    public static TimedNode u(TimedNode record, Object state) {
        return SnapshotKt.readableRecord(record, state);
    }

    /** The record readable in the given snapshot. */
    public static TimedNode j(TimedNode record, q92 snapshot) {
        TimedNode found = SnapshotKt.readable(record, snapshot.g(), SnapshotIdSet.EMPTY);
        if (found == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
        }
        return found;
    }

    /** The record to write in the given snapshot. */
    public static TimedNode n(TimedNode record, Object state, q92 snapshot) {
        return j(record, snapshot);
    }

    /** The record to overwrite in the given snapshot: the readable candidate itself. */
    public static TimedNode p(TimedNode record, Object state, q92 snapshot, TimedNode candidate) {
        return candidate != null ? candidate : j(record, snapshot);
    }

    /** The record to write, under the name BannerUtils uses (writableRecord). */
    public static TimedNode x(TimedNode record, Object state, q92 snapshot) {
        return n(record, state, snapshot);
    }

    /** Reports a write; the global snapshot has no write observer. */
    public static void o(q92 snapshot, Object state) {
    }

    /** Merges two read observers; with at most one set, that one is used. */
    public static os0 l(os0 observer, os0 parentObserver, boolean mergeReadObserver) {
        return observer != null ? observer : parentObserver;
    }

    /** Merges two write observers; with at most one set, that one is used. */
    public static os0 b(os0 observer, os0 parentObserver) {
        return observer != null ? observer : parentObserver;
    }

    /** A transparent snapshot over the given one; no observers are ever added here. */
    public static q92 h(q92 snapshot, os0 readObserver, boolean ownsSnapshot) {
        return snapshot;
    }

    public static void notifyListeners() {
    }
}
