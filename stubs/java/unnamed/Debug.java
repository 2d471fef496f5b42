/*
 * Replaces Compose's precondition failure helper: it throws, as the original does.
 */
package unnamed;

public class Debug {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
