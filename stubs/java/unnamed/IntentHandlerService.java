/*
 * Stand-in for Firebase's EnhancedIntentService: a started service that hands each intent it
 * receives to handleIntent on one background thread, and stops itself once the last one is done.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class IntentHandlerService extends Service {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Object lock = new Object();
    private int lastStartId;
    private int running;

    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        // Binding gives null in this stub, unlike Firebase's EnhancedIntentService, whose binder
        // passes bound callers' intents on to handleIntent.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
            running++;
        }
        if (intent == null) {
            finished();
            return START_NOT_STICKY;
        }
        executor.execute(() -> {
            try {
                handleIntent(intent);
            } finally {
                finished();
            }
        });
        return START_REDELIVER_INTENT;
    }

    private void finished() {
        synchronized (lock) {
            running--;
            if (running == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
