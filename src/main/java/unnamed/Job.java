/*
 * Extends IJob with start, cancellation state and cause, and members returning CompletionHandle
 * and ChildLink; implementations supply all behaviour.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job extends IJob {
    CompletionHandle G(os0 handler);

    Object Q(g50 continuation);

    CompletionHandle R(boolean cancellingOnly, boolean immediately, h handler);

    boolean b();

    void g(CancellationException cause);

    boolean isCancelled();

    boolean start();

    ChildLink u(m31 child);

    CancellationException z();
}
