/*
 * Exception type that only passes its message to UnexpectedNotificationException.
 */
package unnamed;

public final class MessageException extends UnexpectedNotificationException {
    public MessageException(String message) {
        super(message);
    }
}
