/*
 * Stand-in for the error helper that profileinstaller, Dagger-style providers and Compose
 * focus code call: reports an impossible state by throwing, with the message.
 */
package unnamed;

public class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
