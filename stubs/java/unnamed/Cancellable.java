/*
 * Replaces the renamed Job view that callers only cancel.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Cancellable {
    void cancel(CancellationException cause);
}
