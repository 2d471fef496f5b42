/*
 * Sets up the process at start. It publishes itself in instance, installs a crash handler once,
 * initialises bitmap loading, preloads intro images and registers a lifecycle tracker. Each
 * optional step is wrapped on its own, so one failure neither stops the others nor fails app
 * start.
 */
package ir.syromex.app;

import android.app.Application;
import android.content.Context;

import unnamed.BitmapLoader;
import unnamed.CrashHandlerInstaller;
import unnamed.CrashReportHandler;
import unnamed.IntroImageLoader;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LifecycleTracker;
import unnamed.LazyKt;
import unnamed.TaskRunner;

public final class SyromexApplication extends Application {

    /**
     * Volatile so other threads see the latest assignment. It is first set in attachBaseContext,
     * which runs before onCreate.
     */
    public static volatile SyromexApplication instance;
    /** The same instance and container under the names the app helpers use. */
    public static volatile SyromexApplication appInstance;
    /**
     * Created on first access, with synchronized initialisation across threads.
     */
    public final Lazy lazyComponents =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    new TaskRunner(3, this));
    public final Lazy container = lazyComponents;

    @Override
    public final void attachBaseContext(Context context) {
        context.getClass();
        super.attachBaseContext(context);
        instance = this;
        appInstance = this;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        appInstance = this;
        try {
            // Install the crash handler only once, chaining to the previous default handler.
            if (CrashHandlerInstaller.installed.compareAndSet(false, true)) {
                Context applicationContext = getApplicationContext();
                Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(previousHandler, applicationContext));
            }
        } catch (Throwable t) {
        }
        try {
            BitmapLoader.INSTANCE.init(this);
        } catch (Throwable t) {
        }
        try {
            IntroImageLoader.preloadIntroImages(this);
        } catch (Throwable t) {
        }
        // Not wrapped, so a failure here propagates out of onCreate.
        registerActivityLifecycleCallbacks(new LifecycleTracker(this));
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Bitmap memory is trimmed only at level 10 or above; lower levels do nothing beyond the
        // base class.
        if (level >= 0xa) {
            try {
                BitmapLoader.trimMemory();
            } catch (Throwable t) {
            }
        }
    }
}
