/*
 * Replaces Play services' on-canceled listener entry (renamed): once the task completes, calls
 * the listener on executor if the task was cancelled.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class b03 implements t03.Entry {
    private final Executor executor;
    private final hf2.CanceledListener listener;

    public b03(Executor executor, hf2.CanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void run(hf2 task) {
        if (task instanceof t03 && ((t03) task).d) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onCanceled();
                }
            });
        }
    }
}
