/*
 * Process-wide executor that hands runnables to a Handler on the main looper. getInstance lazily
 * creates the single instance and post lazily creates the handler, both with double-checked
 * locking.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts runnables to the main thread. The main-thread handler is created lazily on first use.
 */
public final class MainThreadExecutor extends xi1 {
    public final mc0 handlerHolder;

    /**
     * Volatile so that a thread reading a non-null instance outside the lock sees it fully
     * constructed.
     */
    public static volatile MainThreadExecutor instance;

    public static final dj fallbackCallback = new dj(0);

    public MainThreadExecutor() {
        this.handlerHolder = new mc0();
    }

    /**
     * Returns main thread executor instance.
     */
    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void post(Runnable task) {
        mc0 handlerHolder = this.handlerHolder;
        Handler innerHandler = handlerHolder.e;
        // Checked again inside the lock on handlerHolder.c so that concurrent first posts build
        // the handler only once.
        if (innerHandler == null) {
            synchronized (handlerHolder.c) {
                innerHandler = handlerHolder.e;
                if (innerHandler == null) {
                    handlerHolder.e = mc0.M(Looper.getMainLooper());
                    innerHandler = handlerHolder.e;
                }
            }
        }
        innerHandler.post(task);
    }
}
