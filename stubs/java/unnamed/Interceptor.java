/*
 * Replaces the renamed kotlin.coroutines.ContinuationInterceptor: wraps a continuation so that its
 * resumptions go where the interceptor decides.
 */
package unnamed;

public interface Interceptor extends CoroutineElement {
    SnapshotSource interceptContinuation(SnapshotSource continuation);
}
