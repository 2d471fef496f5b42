/*
 * Replaces Kotlin's KotlinNullPointerException as used for a failed future with no cause.
 */
package unnamed;

public final class FutureFailure extends NullPointerException {
    public FutureFailure() {
    }
}
