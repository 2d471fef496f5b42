/*
 * Checked exception carrying an optional message and cause; it adds no fields of its own.
 */
package unnamed;

public final class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException() {
    }
}
