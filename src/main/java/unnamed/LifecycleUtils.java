/*
 * Helpers that push lifecycle events to an activity's registry and attach the lifecycle report
 * fragment to an activity.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleUtils {
    public static void registerCallback(Activity activity, LifecycleEvent event) {
        // Activities that are not a d61, or whose registry fails the RegexUtils check, are ignored
        // without error.
        if (activity instanceof d61) {
            ObserverRegistry observerRegistry = ((d61) activity).getLifecycle();
            if (RegexUtils.isRegistryUsable(observerRegistry)) {
                observerRegistry.handleLifecycleEvent(event);
            }
        }
    }

    public static void registerLifecycleFragment(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new qy1.ActivityCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new qy1(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the pending add at once, so a later call finds the tag and does not add a
            // second fragment.
            fragmentManager.executePendingTransactions();
        }
    }
}
