/*
 * Replaces the renamed kotlinx ScopeCoroutine made by coroutineScope { } around the caller's
 * continuation.
 */
package unnamed;

public final class ContinuationHolder extends ScopedCoroutine {
    public ContinuationHolder(SnapshotSource delegate, CoroutineContext2 context) {
        super(delegate, context);
    }
}
