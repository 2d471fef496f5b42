/*
 * Replaces the renamed Kotlin ExceptionsKt.addSuppressed: records other as suppressed by error
 * (not when both are the same).
 */
package unnamed;

public final class Throwables {
    private Throwables() {
    }

    public static void addSuppressed(Throwable error, Throwable other) {
        if (error != other) {
            error.addSuppressed(other);
        }
    }
}
