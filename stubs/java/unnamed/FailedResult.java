/*
 * Replaces Kotlin's Result.Failure under the name the callers use; see ResultFailure, whose
 * exception field, equality and text it shares.
 */
package unnamed;

public final class FailedResult extends ResultFailure {
    public FailedResult(Throwable exception) {
        super(exception);
    }
}
