/*
 * Replaces Kotlin's Result.Failure under the name the callers use; see ResultFailure, whose
 * exception field, equality and text it shares.
 */
package unnamed;

public final class ErrorResult extends ResultFailure {
    public ErrorResult(Throwable exception) {
        super(exception);
    }
}
