/*
 * Stand-in for androidx.lifecycle's ReportFragment (a platform Fragment) and its API 29+
 * activity callbacks holder.
 */
package unnamed;

import android.app.Fragment;

public class qy1 extends Fragment {


    /** ReportFragment's activity callbacks (API 29+): lifecycle events are dispatched by the activity itself here. */
    public static class ActivityCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(android.app.Activity a, android.os.Bundle b) { }
        @Override public void onActivityStarted(android.app.Activity a) { }
        @Override public void onActivityResumed(android.app.Activity a) { }
        @Override public void onActivityPaused(android.app.Activity a) { }
        @Override public void onActivityStopped(android.app.Activity a) { }
        @Override public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) { }
        @Override public void onActivityDestroyed(android.app.Activity a) { }
    }
}
