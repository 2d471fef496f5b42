/*
 * Replaces the renamed kotlinx MainCoroutineDispatcher (HandlerContext): runs tasks on the main
 * thread by posting them to a Handler of the main Looper. immediate is the variant that runs in
 * place when already on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class Dispatcher extends BaseDispatcher {
    public static final Dispatcher MAIN = new Dispatcher(false);
    public final boolean invokeImmediately;
    public final Dispatcher immediate;
    private volatile Handler handler;

    private Dispatcher(boolean invokeImmediately) {
        this.invokeImmediately = invokeImmediately;
        this.immediate = invokeImmediately ? this : new Dispatcher(true, this);
    }

    private Dispatcher(boolean invokeImmediately, Dispatcher main) {
        this.invokeImmediately = invokeImmediately;
        this.immediate = this;
    }

    private Handler handler() {
        Handler h = handler;
        if (h == null) {
            h = new Handler(Looper.getMainLooper());
            handler = h;
        }
        return h;
    }

    @Override
    public void dispatch(CoroutineContext2 context, Runnable block) {
        if (!handler().post(block)) {
            SchedulerDispatcher.INSTANCE.scheduler.dispatch(block, true, false);
        }
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext2 context) {
        return !invokeImmediately || Looper.myLooper() != Looper.getMainLooper();
    }

    public final Entry postDelayed(Runnable block, long delayMillis) {
        Handler h = handler();
        h.postDelayed(block, Math.max(0L, delayMillis));
        return new Entry() {
            @Override
            public void cancel() {
                h.removeCallbacks(block);
            }
        };
    }

    @Override
    public String toString() {
        return invokeImmediately ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
