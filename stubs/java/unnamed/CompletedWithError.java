/*
 * Replaces the renamed kotlinx.coroutines.CompletedExceptionally: the final state of a job that
 * failed or was cancelled; handled marks that the exception was reported.
 */
package unnamed;

public class CompletedWithError {
    public final Throwable cause;
    public volatile boolean handled;

    public CompletedWithError(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    public CompletedWithError(Throwable cause) {
        this(cause, false);
    }

    public final boolean makeHandled() {
        if (handled) {
            return false;
        }
        handled = true;
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + cause + ']';
    }
}
