/*
 * Background executor of the font requests: at most the given number of threads, each idling
 * out after 10 seconds, running queued work in order.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SinglePool extends ThreadPoolExecutor {
    public SinglePool(int threads) {
        super(0, threads, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new WorkerThreadFactory(true));
    }
}
