/*
 * Replaces Kotlin's Iterable.asSequence() wrapper under the name the callers use: iterates the
 * Iterable (or array) it was given (see ArraySequence).
 */
package unnamed;

public final class IterableSource extends ArraySequence {
    public IterableSource(int kind, Object source) {
        super(kind, source);
    }
}
