/*
 * Replaces Kotlin's index-check failure helper (AbstractList.checkElementIndex's throw): an
 * IndexOutOfBoundsException with the given message.
 */
package unnamed;

public final class ErrorThrower {
    private ErrorThrower() {
    }

    public static RuntimeException indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
