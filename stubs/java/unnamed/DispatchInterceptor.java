/*
 * Replaces the renamed ContinuationInterceptor as implemented by CoroutineDispatcher: the
 * intercepted continuation is a DispatchedContinuation that resumes through dispatch.
 */
package unnamed;

public interface DispatchInterceptor extends Interceptor {
    @Override
    default SnapshotSource interceptContinuation(SnapshotSource continuation) {
        return new DispatchedWrapper(this, continuation);
    }
}
