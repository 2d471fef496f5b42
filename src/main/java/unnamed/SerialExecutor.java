/*
 * Holds a lock object, a pending list and a running flag; the constructor calls getClass on the
 * executor, which throws on null, and stores only the lock and an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialExecutor {
    public final Object lock;
    public final ArrayList pending;
    /**
     * Starts false.
     */
    public boolean running;

    public SerialExecutor(Executor executor, ExecutorOptions options) {
        executor.getClass();
        this.lock = new Object();
        this.pending = new ArrayList();
    }
}
