/*
 * Replaces kotlinx.coroutines' SharedFlowImpl as its callers reach into it: a ring buffer of
 * emitted values (replay values plus a bounded buffer) with the indices collectors read from.
 * Emitters never suspend here: the buffer grows while a collector still has values to read.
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
    public final synchronized boolean emitValue(Object value) {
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
        return true;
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
