/*
 * Replaces kotlinx.coroutines' SharedFlowImpl as its callers reach into it: a ring buffer of
 * emitted values (replay values plus a bounded buffer) with the indices collectors read from.
 * Emitters never suspend here: the buffer grows while a collector still has values to read, and
 * collectors are handed each value as it is emitted.
 */
package unnamed;

public class SeekableSource implements SeekRequest {
    public final int replay;
    public final int bufferCapacity;
    public final BufferPolicy onOverflow;
    public Object[] buffer;
    public long head;
    public long replayIndex;
    public long minIndex = Long.MAX_VALUE;
    public long currentIndex;
    public int bufferSize;
    private final java.util.List<SuspendTransform> collectors = new java.util.concurrent.CopyOnWriteArrayList<>();

    public SeekableSource(int replay, int bufferCapacity, BufferPolicy onOverflow) {
        this.replay = replay;
        this.bufferCapacity = bufferCapacity;
        this.onOverflow = onOverflow;
    }

    /** Index of the oldest value still kept. */
    public final long headIndex() {
        return head;
    }

    public final long getHead() {
        return head;
    }

    /**
     * Appends a value, growing the buffer; values that are neither in the replay window nor still
     * unread by a collector (from minIndex on) are dropped.
     */
    public final boolean emitValue(Object value) {
        synchronized (this) {
            append(value);
        }
        for (SuspendTransform collector : collectors) {
            collector.transform(value, null);
        }
        return true;
    }

    /**
     * Flow.collect: the collector gets the replayed values at once, then every value emitted
     * later, as it is emitted. Like a shared flow's collect, it never completes.
     */
    public Object step(SuspendTransform collector, SnapshotSource continuation) {
        Object[] replayed;
        synchronized (this) {
            int count = (int) (head + bufferSize - replayIndex);
            replayed = new Object[Math.max(0, count)];
            for (int i = 0; i < replayed.length; i++) {
                replayed[i] = buffer[(int) (replayIndex + i) & (buffer.length - 1)];
            }
            collectors.add(collector);
        }
        for (Object value : replayed) {
            collector.transform(value, continuation);
        }
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private void append(Object value) {
        if (buffer == null) {
            buffer = new Object[2];
        } else if (bufferSize >= buffer.length) {
            Object[] grown = new Object[buffer.length * 2];
            for (int i = 0; i < bufferSize; i++) {
                grown[(int) (head + i) & (grown.length - 1)] = buffer[(int) (head + i) & (buffer.length - 1)];
            }
            buffer = grown;
        }
        buffer[(int) (head + bufferSize) & (buffer.length - 1)] = value;
        bufferSize++;
        replayIndex = Math.max(replayIndex, head + bufferSize - replay);
        trim();
        currentIndex = replayIndex;
    }

    private void trim() {
        long keepFrom = Math.min(minIndex, replayIndex);
        while (head < keepFrom && bufferSize > 0) {
            buffer[(int) head & (buffer.length - 1)] = null;
            head++;
            bufferSize--;
        }
    }

    /** Drops cancelled entries at the end of the buffer. */
    public final synchronized void cleanupTail() {
        while (bufferSize > 0) {
            int slot = (int) (head + bufferSize - 1) & (buffer.length - 1);
            if (buffer[slot] != SyromexUtils.noValueSentinel) {
                return;
            }
            buffer[slot] = null;
            bufferSize--;
        }
    }

    /** A collector gave its index back; no emitter ever waits, so none is resumed. */
    public final synchronized SnapshotSource[] freeIndex(long index) {
        if (index <= minIndex) {
            minIndex = Long.MAX_VALUE;
            if (buffer != null) {
                trim();
            }
        }
        return new SnapshotSource[0];
    }
}
