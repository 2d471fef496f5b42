/*
 * Plain stand-in: replaces firebase-common delegating scheduled executor callable wrapper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CompletingCallable {

    public CompletingCallable(DelegatingScheduler p0, Callable p1, TaskCompleter p2, int p3) {
    }

    protected CompletingCallable() {
    }
}
