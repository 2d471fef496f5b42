/*
 * Stand-in for the precondition helper that profileinstaller and Compose call: fails with
 * IllegalStateException and the message.
 */
package unnamed;

public class StateChecks {
    public static void b(String message) {
        fail(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
