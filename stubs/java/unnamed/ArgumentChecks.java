/*
 * Replaces the throw helpers of Compose and Kotlin's require/error: each one throws, as the originals do.
 */
package unnamed;

public class ArgumentChecks {
    /** require(false) { message } */
    public static void a(String message) {
        fail(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An impossible when-branch was reached. */
    public static void unexpectedBranch() {
        throw new IllegalStateException("Unexpected branch");
    }
}
