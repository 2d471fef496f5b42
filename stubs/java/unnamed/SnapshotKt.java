/*
 * Replaces Compose's SnapshotKt: the global snapshot state and the record helpers that state
 * objects use. Records are TimedNode chains whose time is the id of the snapshot that wrote them.
 * A read takes the record with the highest id that is not above the snapshot's id and not in its
 * invalid set. Since no nested snapshot is ever open here (Compose's runtime composes nothing), a write
 * overwrites that record in place and is visible at once, as a write to the global snapshot is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotKt {
    /** Guards all global snapshot state. */
    public static final Object lock = new Object();
    /** The next snapshot id to hand out; the global snapshot takes 1. */
    public static long nextId = 2L;
    /** Registered apply observers; replaced, never edited in place. */
    public static List observers = new ArrayList();
    /** The snapshot made current on this thread, or null for the global one. */
    public static final ThreadLocal threadSnapshot = new ThreadLocal();
    public static final SnapshotLock globalLock = new SnapshotLock(0);
    /** Ids pinned by open snapshots; a snapshot keeps the handle and releases it when done. */
    public static final PinTable snapshotIds = new PinTable();
    /** Snapshots made current with Snapshot.makeCurrent. */
    public static final SnapshotStack stack = new SnapshotStack();
    /** Ids of snapshots that were disposed. */
    public static SnapshotIdSet currentGlobal = SnapshotIdSet.EMPTY;
    public static final SnapshotFrame global = new GlobalSnapshotFrame(1L, SnapshotIdSet.EMPTY);

    /** The snapshot made current on this thread (either way), else the global one. */
    public static SnapshotFrame currentSnapshot() {
        Object snapshot = threadSnapshot.get();
        if (snapshot == null) {
            snapshot = stack.get();
        }
        return snapshot instanceof SnapshotFrame ? (SnapshotFrame) snapshot : global;
    }

    /** The record readable in the current snapshot, without reporting a read. */
    public static TimedNode current(TimedNode record) {
        Snapshot snapshot = currentSnapshot();
        TimedNode found = readable(record, snapshot.getId(), snapshot.getInvalid());
        if (found == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
        }
        return found;
    }

    public static TimedNode currentRecord(TimedNode record) {
        return current(record);
    }

    /** The record readable in the current snapshot, reporting the read to its read observer. */
    public static TimedNode readableRecord(TimedNode record, Object state) {
        Snapshot snapshot = currentSnapshot();
        ObserverCallback observer = snapshot.getReadObserver();
        if (observer != null) {
            observer.invoke(state);
        }
        TimedNode found = readable(record, snapshot.getId(), snapshot.getInvalid());
        if (found == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
        }
        return found;
    }

    public static TimedNode readable(TimedNode record, Object state) {
        return readableRecord(record, state);
    }

    static TimedNode readable(TimedNode record, long id, SnapshotIdSet invalid) {
        TimedNode candidate = null;
        for (TimedNode r = record; r != null; r = r.next) {
            long time = r.time;
            if (time != 0L && time <= id && !invalid.get(time)) {
                if (candidate == null || candidate.time < time) {
                    candidate = r;
                }
            }
        }
        return candidate;
    }

    /** The record to write in the given snapshot: the readable one, overwritten in place. */
    public static TimedNode overwritableRecord(TimedNode record, Object state, Snapshot snapshot, TimedNode candidate) {
        if (candidate == null) {
            candidate = readable(record, snapshot.getId(), snapshot.getInvalid());
        }
        return candidate;
    }

    public static TimedNode writableRecord(TimedNode record, Object state, Snapshot snapshot) {
        TimedNode readData = readable(record, snapshot.getId(), snapshot.getInvalid());
        if (readData == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
        }
        return overwritableRecord(record, state, snapshot, readData);
    }

    /** Reports a write to the snapshot's write observer. */
    public static void notifyWrite(Snapshot snapshot, Object state) {
        ObserverCallback observer = snapshot.getWriteObserver();
        if (observer != null) {
            observer.invoke(state);
        }
    }

    public static void release(int handle) {
        synchronized (lock) {
            snapshotIds.remove(handle);
        }
    }

    /** Pinned snapshot ids by handle; freed handles are reused. */
    public static final class PinTable {
        private final ArrayList<Long> ids = new ArrayList<>();

        /** Pins the id and returns the handle to release it with. */
        public int add(long id) {
            int free = ids.indexOf(null);
            if (free >= 0) {
                ids.set(free, id);
                return free;
            }
            ids.add(id);
            return ids.size() - 1;
        }

        public void remove(int handle) {
            if (handle >= 0 && handle < ids.size()) {
                ids.set(handle, null);
            }
        }
    }
}
