/*
 * Replaces Compose's precondition helpers (renamed, merged): b throws an IllegalStateException with
 * the message, as a failed checkPrecondition does.
 */
package unnamed;

public final class bt1 {
    private bt1() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
