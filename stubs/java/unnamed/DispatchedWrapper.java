/*
 * Replaces the renamed kotlinx DispatchedContinuation built by interceptContinuation for any
 * interceptor: with a dispatcher and a ContinuationImpl frame it dispatches like
 * DispatchedContinuation; with any other frame resumptions are posted to the dispatcher as plain
 * tasks.
 */
package unnamed;

public final class DispatchedWrapper extends DispatchedContinuation {
    public final SnapshotSource base;

    public DispatchedWrapper(Interceptor interceptor, SnapshotSource base) {
        super((CoroutineDispatcher) interceptor, base instanceof ScopedComponent ? (ScopedComponent) base : new FrameAdapter(base));
        this.base = base;
    }

    /** Lets a frame that is not a ContinuationImpl be resumed through the dispatched path. */
    static final class FrameAdapter extends ScopedComponent {
        FrameAdapter(SnapshotSource frame) {
            super(frame);
        }

        @Override
        public Object invokeSuspend(Object result) {
            return result;
        }
    }
}
