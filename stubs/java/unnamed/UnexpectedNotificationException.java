/*
 * Replaces Kotlin's KotlinNothingValueException (thrown where a call that never returns did
 * return) and, with a message and parcel, the exception for a malformed parcel.
 */
package unnamed;

public class UnexpectedNotificationException extends RuntimeException {
    public UnexpectedNotificationException() {
    }

    public UnexpectedNotificationException(String message) {
        super(message);
    }

    public UnexpectedNotificationException(String message, Object parcel) {
        super(message);
    }
}
