/*
 * Replaces the renamed Kotlin Result.exceptionOrNull: the exception of a failed result value
 * (ResultFailure), or null for a success.
 */
package unnamed;

public final class yz1 {
    private yz1() {
    }

    public static Throwable a(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
