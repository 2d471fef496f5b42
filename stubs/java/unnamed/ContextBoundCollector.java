/*
 * Replaces the renamed kotlinx UndispatchedContextCollector: the downstream collector of a flow
 * whose upstream runs in another context; each value is handed to the downstream collector.
 */
package unnamed;

public final class ContextBoundCollector implements SuspendTransform {
    public final SuspendTransform downstream;
    public final CoroutineContext2 emitContext;

    public ContextBoundCollector(SuspendTransform downstream, CoroutineContext2 emitContext) {
        this.downstream = downstream;
        this.emitContext = emitContext;
    }

    @Override
    public Object transform(Object value, SnapshotSource continuation) {
        return downstream.transform(value, continuation);
    }
}
