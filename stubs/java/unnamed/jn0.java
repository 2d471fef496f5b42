/*
 * Replaces the renamed kotlinx FlowCollector (short-name scheme): l is emit.
 */
package unnamed;

public interface jn0 {
    Object l(Object value, e50 continuation);
}
