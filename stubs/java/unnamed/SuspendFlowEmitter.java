/*
 * Replaces the renamed flow emitter whose suspending emit a saved frame re-enters.
 */
package unnamed;

public interface SuspendFlowEmitter {
    Object emit(Object value, SnapshotSource continuation);
}
