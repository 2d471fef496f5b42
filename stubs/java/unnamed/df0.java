/*
 * Replaces kotlinx's DispatcherExecutor (renamed): an Executor that runs each task through the
 * coroutine dispatcher d, so asCoroutineDispatcher can hand that dispatcher back unwrapped.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class df0 implements Executor {
    public final CoroutineDispatcher d;

    public df0(CoroutineDispatcher dispatcher) {
        this.d = dispatcher;
    }

    @Override
    public void execute(Runnable command) {
        d.dispatch(d, command);
    }

    @Override
    public String toString() {
        return d.toString();
    }
}
