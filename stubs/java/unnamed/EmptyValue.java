/*
 * Replaces the companion object of Kotlin's Result: it holds nothing of its own.
 */
package unnamed;

public final class EmptyValue {
    public EmptyValue() {
    }
}
