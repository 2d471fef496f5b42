/*
 * Replaces Kotlin's SafeContinuation (renamed): passes the first result on to the delegate and
 * refuses a second one.
 */
package unnamed;

public final class h22 implements SnapshotSource {
    public final SnapshotSource delegate;
    private boolean resumed;

    public h22(SnapshotSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public void restore(Object value) {
        synchronized (this) {
            if (resumed) {
                throw new IllegalStateException("Already resumed");
            }
            resumed = true;
        }
        delegate.restore(value);
    }

    @Override
    public CoroutineContext2 snapshot() {
        return delegate.snapshot();
    }
}
