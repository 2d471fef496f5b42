/*
 * Replaces the renamed Kotlin/Play services check helper: j throws IllegalStateException with the
 * message.
 */
package unnamed;

public final class j5 {
    private j5() {
    }

    public static void j(String message) {
        throw new IllegalStateException(message);
    }
}
