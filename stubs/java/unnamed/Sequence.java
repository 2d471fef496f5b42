/*
 * Replaces Kotlin's Sequence interface (kotlin.sequences.Sequence): a lazily evaluated series of
 * values given by iterator(). It is a Kotlin Sequence, so kotlin-stdlib's sequence functions
 * work on it.
 */
package unnamed;

public interface Sequence extends kotlin.sequences.Sequence<Object> {
}
