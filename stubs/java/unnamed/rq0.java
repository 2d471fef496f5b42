/*
 * Replaces a renamed library class merged by R8: the throw helpers of the Kotlin runtime and
 * Compose/collection code (i: IllegalArgumentException with a message, j: the same with a number
 * appended, m: no when-branch matched, a: an impossible cast), and instances by kind (kind 9 is
 * the message transformer handed to the telemetry transport, a stand-in here).
 */
package unnamed;

public final class rq0 {
    public final int kind;

    public rq0(int kind) {
        this.kind = kind;
    }

    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void j(String message, int value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void m() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void a() {
        throw new ClassCastException();
    }
}
