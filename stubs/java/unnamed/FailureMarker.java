/*
 * Replaces the renamed kotlinx CompletedExceptionally as returned by an awaited job result.
 */
package unnamed;

public final class FailureMarker extends CompletedWithError {
    public FailureMarker(Throwable cause) {
        super(cause);
    }
}
