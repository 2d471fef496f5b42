/*
 * Replaces Kotlin's Sequence interface under the name the callers use (see Sequence).
 */
package unnamed;

public interface SequenceSource extends Sequence {
}
