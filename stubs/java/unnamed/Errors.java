/*
 * HAND stand-in for the error helper that profileinstaller and Compose focus code call: reports
 * an impossible state by throwing IllegalStateException with the message.
 */
package unnamed;

public class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
