/*
 * Acts as a process-wide crash hook: it logs an uncaught throwable, records a crash marker in the
 * "syromex_ui" preferences, then passes control to the previous handler or ends the process.
 */
package unnamed;

import android.content.Context;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final Context context;

    public CrashReportHandler(Thread.UncaughtExceptionHandler defaultHandler, Context context) {
        this.defaultHandler = defaultHandler;
        this.context = context;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        Context context = this.context;
        // Each step sits in its own try, so a failure while logging does not stop the marker from
        // being written.
        try {
            String tag = "uncaught:" + thread.getName();
            ActivityHelper2.reportError(context, tag, error);
        } catch (Throwable ignored) {
        }

        try {
            // commit rather than apply writes synchronously, so the marker is stored before the
            // process goes away; the type name is cut to 80 characters.
            context.getSharedPreferences("syromex_ui", 0).edit()
                    .putBoolean("previous_process_crash_pending", true)
                    .putLong("previous_process_crash_at", System.currentTimeMillis())
                    .putString(
                            "previous_process_crash_type", StringUtils.truncate(
                                    error.getClass().getSimpleName(), 80
                            )
                    )
                    .commit();
        } catch (Throwable ignored) {
        }

        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if (handler == null) {
            // With no previous handler the process is killed outright, with System.exit and status
            // 10 as a fallback; the throw after it runs only if exit returns.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }

        handler.uncaughtException(thread, error);
    }
}
