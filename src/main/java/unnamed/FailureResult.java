/*
 * Carries the Throwable behind a failed result; toString shows only the cause's message, so it
 * reads FAILURE (null) when there is no message.
 */
package unnamed;

public final class FailureResult extends ActivityHelper3 {
    public final Throwable cause;

    public FailureResult(Throwable th) {
        this.cause = th;
    }

    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
