/*
 * Replaces the renamed androidx.concurrent-futures Cancellation: the state of a cancelled future,
 * whether cancel asked to interrupt, and its cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationFlag {
    public final boolean mayInterrupt;
    public final CancellationException cause;

    public CancellationFlag(boolean mayInterrupt, CancellationException cause) {
        this.mayInterrupt = mayInterrupt;
        this.cause = cause;
    }
}
