/*
 * Replaces the CancellationException given as the cause when a scope is cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class CancelReason extends CancellationException {
    public CancelReason(String message) {
        super(message);
    }

    public CancelReason(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
