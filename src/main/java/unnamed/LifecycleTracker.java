/*
 * Follows the app's activities: how many are started (the app is in the foreground while any
 * is) and which one was resumed last.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static volatile int startedCount;
    public static volatile WeakReference currentActivity = new WeakReference(null);
    public final Application application;

    public LifecycleTracker(Application application) {
        this.application = application;
    }

    public static Activity current() {
        return (Activity) currentActivity.get();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = new WeakReference(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // The resumed activity stays current until another one resumes or it is destroyed.
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Nothing of the tracker is saved: counts are rebuilt as activities start again.
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference(null);
        }
    }
}
