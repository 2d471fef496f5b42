/*
 * Replaces the renamed kotlin.coroutines.jvm.internal.CompletedContinuation: put in place of the
 * intercepted continuation once a frame has completed; it can never be resumed.
 */
package unnamed;

public final class ReleasedMarker implements Continuation {
    public static final ReleasedMarker INSTANCE = new ReleasedMarker();

    private ReleasedMarker() {
    }

    @Override
    public CoroutineContext2 snapshot() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void restore(Object value) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
