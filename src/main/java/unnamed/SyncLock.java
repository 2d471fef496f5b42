/*
 * Wraps a lock object. awaitLock enters and leaves its monitor, so it blocks until any thread
 * holding the lock lets go. The no-argument constructor also creates a main-looper Handler with a
 * HandlerCallback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class SyncLock {
    public static SyncLock instance;

    public Object lock;

    public SyncLock() {
        this.lock = new Object();
        new Handler(Looper.getMainLooper(), new HandlerCallback(0, this));
    }

    public void awaitLock() {
        synchronized (lock) {
            return;
        }
    }
    public SyncLock(Object lock) {
        this.lock = lock;
    }
    }
