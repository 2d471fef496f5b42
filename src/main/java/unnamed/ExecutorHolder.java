/*
 * Closeable coroutine dispatcher base whose subclasses supply the backing Executor.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorHolder extends CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        CoroutineDispatcher.KEY.getClass();
    }

    public abstract Executor getBackgroundExecutor();
}
