/*
 * Plain stand-in: replaces firebase-common delegating scheduled executor callable wrapper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CompletingCallable implements Callable<Object> {
    private final Callable callable;

    public CompletingCallable(DelegatingScheduler p0, Callable p1, ContentInfo2 p2, int p3) {
        this.callable = p1;
    }

    protected CompletingCallable() {
        this.callable = null;
    }

    /** Runs the wrapped callable (no completer is told: plain stand-in). */
    @Override
    public Object call() throws Exception {
        return callable == null ? null : callable.call();
    }
}
