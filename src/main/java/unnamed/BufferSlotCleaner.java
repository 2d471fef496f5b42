/*
 * Removes its own entry from a SeekableSource's ring buffer when released, doing all the work
 * while holding the source's lock.
 */
package unnamed;

public final class BufferSlotCleaner implements Entry {
    private final SeekableSource source;
    private final long position;
    private final Object token;
    private final Resumable continuation;

    public BufferSlotCleaner(SeekableSource source, long position, Object token, Resumable continuation) {
        this.source = source;
        this.position = position;
        this.token = token;
        this.continuation = continuation;
    }

    @Override
    public final void release() {
        SeekableSource source = this.source;
        synchronized (source) {
            // A position before the source's head is left untouched.
            if (this.position < source.getHead()) {
                return;
            }
            // The slot index masks the position with length - 1, which equals the remainder only
            // for a power-of-two length; with length 8, position 13 maps to slot 5.
            Object[] objArr = source.buffer;
            objArr.getClass();
            // Clear the slot only while it still holds this entry
            if (objArr[(int) this.position & (objArr.length - 1)] != this) {
                return;
            }
            // cleanupTail runs after the sentinel is written, while the lock is still held.
            SyromexUtils.putAtRingIndex(objArr, this.position, SyromexUtils.noValueSentinel);
            source.cleanupTail();
        }
    }
}
