/*
 * Replaces the renamed androidx.work Logger: WorkManager's log output (to android.util.Log, at
 * the configured minimum level) and its tag helper, which prefixes "WM-" and keeps tags at 23
 * characters.
 */
package unnamed;

import android.util.Log;

/**
 * Sends WorkManager messages to android.util.Log when their level is at least minimumLevel; get
 * builds one shared logger at INFO on first use, and set replaces it.
 */
public class WorkLogger {
    private static volatile WorkLogger instance;
    public final int minimumLevel;
    public final int level;

    public WorkLogger(int minimumLevel) {
        this.minimumLevel = minimumLevel;
        this.level = minimumLevel;
    }

    public static WorkLogger get() {
        WorkLogger logger = instance;
        if (logger == null) {
            synchronized (WorkLogger.class) {
                logger = instance;
                if (logger == null) {
                    logger = new WorkLogger(Log.INFO);
                    instance = logger;
                }
            }
        }
        return logger;
    }

    public static void set(WorkLogger logger) {
        instance = logger;
    }

    public static String tagWithPrefix(String tag) {
        StringBuilder sb = new StringBuilder(23).append("WM-");
        int room = 20;
        sb.append(tag.length() >= room ? tag.substring(0, room) : tag);
        return sb.toString();
    }

    public void debug(String tag, String message) {
        if (minimumLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void d(String tag, String message, Throwable t) {
        debug(tag, message, t);
    }

    public void debug(String tag, String message, Throwable t) {
        if (minimumLevel <= Log.DEBUG) {
            Log.d(tag, message, t);
        }
    }

    public void info(String tag, String message) {
        if (minimumLevel <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public void warning(String tag, String message) {
        if (minimumLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public void warning(String tag, String message, Throwable t) {
        if (minimumLevel <= Log.WARN) {
            Log.w(tag, message, t);
        }
    }

    public void error(String tag, String message) {
        if (minimumLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public void error(String tag, String message, Throwable t) {
        if (minimumLevel <= Log.ERROR) {
            Log.e(tag, message, t);
        }
    }

    public void log(String tag, String message) {
        debug(tag, message);
    }
}
