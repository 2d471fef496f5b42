/*
 * Replaces the Compose runtime's internal error report (renamed ComposerKt helpers): c throws an
 * IllegalStateException for a broken runtime invariant.
 */
package unnamed;

public final class w10 {
    private w10() {
    }

    public static void c(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose "
                + "internal runtime API (" + message + ").");
    }
}
