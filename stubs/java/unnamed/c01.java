/*
 * Replaces the renamed kotlinx.coroutines.Incomplete (short-name scheme).
 */
package unnamed;

public interface c01 extends IncompleteState {
}
