/*
 * GEN stand-in for CompletingCallable
 */
package unnamed;

import java.util.concurrent.Callable;

public class CompletingCallable {

    public CompletingCallable(DelegatingScheduler p0, Callable p1, TaskCompleter p2, int p3) {
    }

    protected CompletingCallable() {
    }
}
