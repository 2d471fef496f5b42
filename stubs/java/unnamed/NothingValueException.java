/*
 * Replaces Kotlin's KotlinNothingValueException: thrown where a call that never returns did
 * return.
 */
package unnamed;

public final class NothingValueException extends RuntimeException {
    public NothingValueException() {
    }
}
