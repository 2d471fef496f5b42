/*
 * Replaces Compose's precondition failure helper: it throws, as the original does.
 */
package unnamed;

public class DebugChecks {
    public static void require(String message) {
        throw new IllegalStateException(message);
    }
}
