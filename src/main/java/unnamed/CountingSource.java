/*
 * A synchronized ring-buffer source of int values whose reads and updates work on the newest
 * buffered value.
 */
package unnamed;

public final class CountingSource extends SeekableSource implements ValueSource {
    public CountingSource(int i, int i2, BufferPolicy policy) {
        super(i, i2, policy);
    }

    @Override
    public final Object getValue() {
        int intValue;
        synchronized (this) {
            Object[] buffer = this.buffer;
            // last value held in the ring buffer
            intValue = ((Number) buffer[(int) (replayIndex + (int) (headIndex() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue();
        }
        return Integer.valueOf(intValue);
    }

    public final void add(int i) {
        synchronized (this) {
            Object[] buffer = this.buffer;
            // The read and the emit share one lock on this, so concurrent add calls cannot both
            // read the same old value.
            emitValue(((Number) buffer[(int) (replayIndex + (int) (headIndex() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue() + i);
        }
    }
}
