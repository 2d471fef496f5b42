/*
 * Replaces kotlinx.coroutines' AbstractSharedFlow as its slots see it: the flow a slot is taken from.
 */
package unnamed;

public interface SeekRequest {
}
