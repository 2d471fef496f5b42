/*
 * Replaces the renamed flow transform operator whose suspending transform a saved frame re-enters.
 */
package unnamed;

public interface FlowTransformer {
    Object transform(Object value, SnapshotSource continuation);
}
