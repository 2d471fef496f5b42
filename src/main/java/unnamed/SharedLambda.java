/*
 * Lazy initializers and the prefetch completion of BitmapLoader, chosen by kind: 10 the catalog
 * executor, 11 the timeout scheduler, 12 the download pool, 13 the main-thread handler, 14 the
 * hosts images may be loaded from, 15 the completion of a prefetch (nothing to show).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SharedLambda implements ActionSupplier {
    public final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Each call builds a new object, so the caller must keep the result if it wants one shared
     * instance.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                return Executors.newSingleThreadExecutor();
            case 11: {
                // A single scheduler thread with remove-on-cancel, so a cancelled timeout leaves
                // the queue at once instead of waiting until its delay ends.
                ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
                scheduler.setRemoveOnCancelPolicy(true);
                return scheduler;
            }
            case 12: {
                // Three threads and a queue of at most 256 tasks; once the queue is full and all
                // threads are busy, execute throws RejectedExecutionException under the default
                // abort policy.
                ThreadPoolExecutor pool = new ThreadPoolExecutor(3, 3, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(256));
                // Idle core threads also end after 30 seconds.
                pool.allowCoreThreadTimeOut(true);
                return pool;
            }
            case 13:
                return new Handler(Looper.getMainLooper());
            case 14: {
                Set<String> hosts = new HashSet<>();
                for (String base : new String[]{"https://app.example/API", "https://memorial.example/"}) {
                    try {
                        String host = new URL(base).getHost().toLowerCase(Locale.ROOT);
                        hosts.add(host);
                        hosts.add("www.".concat(host));
                    } catch (Exception ignored) {
                    }
                }
                // Read-only, so callers cannot change the allowed hosts.
                return Collections.unmodifiableSet(hosts);
            }
            default:
                // Kind 15 and any unknown kind return the unit value.
                return UnitValue.INSTANCE;
        }
    }

    public final Object get() {
        return invoke();
    }

    public final Object provide() {
        return invoke();
    }
}
