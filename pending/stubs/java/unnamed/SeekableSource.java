/*
 * Replaces kotlinx.coroutines' SharedFlowImpl as its callers reach into it: a ring buffer of
 * emitted values (replay values plus a bounded buffer) with the indices collectors read from.
 * Emitters never suspend here: past capacity the oldest value is dropped.
 */
package unnamed;

public class SeekableSource implements SeekRequest {
    public final int replay;
    public final int bufferCapacity;
    public final BufferPolicy onOverflow;
    public Object[] buffer;
    public long replayIndex;
    public long minIndex = Long.MAX_VALUE;
    public long currentIndex;
    public int bufferSize;

    public SeekableSource(int replay, int bufferCapacity, BufferPolicy onOverflow) {
        this.replay = replay;
        this.bufferCapacity = bufferCapacity;
        this.onOverflow = onOverflow;
    }

    /** Index of the oldest value still kept. */
    public final long headIndex() {
        return Math.min(minIndex, replayIndex);
    }

    public final long getHead() {
        return headIndex();
    }

    /** Appends a value, growing the buffer, and drops the oldest values beyond replay + capacity. */
    public final synchronized boolean emitValue(Object value) {
        if (buffer == null) {
            buffer = new Object[2];
        } else if (bufferSize >= buffer.length) {
            Object[] grown = new Object[buffer.length * 2];
            long head = headIndex();
            for (int i = 0; i < bufferSize; i++) {
                grown[(int) (head + i) & (grown.length - 1)] = buffer[(int) (head + i) & (buffer.length - 1)];
            }
            buffer = grown;
        }
        long head = headIndex();
        buffer[(int) (head + bufferSize) & (buffer.length - 1)] = value;
        bufferSize++;
        int keep = Math.max(1, replay + bufferCapacity);
        while (bufferSize > keep) {
            buffer[(int) headIndex() & (buffer.length - 1)] = null;
            bufferSize--;
            replayIndex = Math.max(replayIndex, headIndex() + 1);
            if (minIndex != Long.MAX_VALUE && minIndex < replayIndex) {
                minIndex = replayIndex;
            }
        }
        replayIndex = Math.max(replayIndex, headIndex() + bufferSize - replay);
        currentIndex = replayIndex;
        return true;
    }

    /** Drops cancelled entries at the end of the buffer. */
    public final synchronized void cleanupTail() {
        while (bufferSize > 0) {
            int slot = (int) (headIndex() + bufferSize - 1) & (buffer.length - 1);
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
        }
        return new SnapshotSource[0];
    }
}
