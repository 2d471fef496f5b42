/*
 * Replaces the renamed Kotlin collections check helper: throws IndexOutOfBoundsException with the
 * message.
 */
package unnamed;

public final class ErrorThrower {
    private ErrorThrower() {
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
