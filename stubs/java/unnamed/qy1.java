/*
 * GEN stand-in for qy1 (lifecycle's ReportFragment). ActivityCallbacks is its activity lifecycle
 * callback (API 29+): it forwards each activity event to the activity's lifecycle registry.
 */
package unnamed;

import android.app.Fragment;

public class qy1 extends Fragment {
    public static final class ActivityCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
        private static void dispatch(android.app.Activity activity, LifecycleEvent event) {
            if (activity instanceof d61) {
                ((d61) activity).getLifecycle().handleLifecycleEvent(event);
            }
        }

        @Override public void onActivityCreated(android.app.Activity a, android.os.Bundle b) { }
        @Override public void onActivityPostCreated(android.app.Activity a, android.os.Bundle b) { dispatch(a, LifecycleEvent.ON_CREATE); }
        @Override public void onActivityStarted(android.app.Activity a) { }
        @Override public void onActivityPostStarted(android.app.Activity a) { dispatch(a, LifecycleEvent.ON_START); }
        @Override public void onActivityResumed(android.app.Activity a) { }
        @Override public void onActivityPostResumed(android.app.Activity a) { dispatch(a, LifecycleEvent.ON_RESUME); }
        @Override public void onActivityPrePaused(android.app.Activity a) { dispatch(a, LifecycleEvent.ON_PAUSE); }
        @Override public void onActivityPaused(android.app.Activity a) { }
        @Override public void onActivityPreStopped(android.app.Activity a) { dispatch(a, LifecycleEvent.ON_STOP); }
        @Override public void onActivityStopped(android.app.Activity a) { }
        @Override public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) { }
        @Override public void onActivityPreDestroyed(android.app.Activity a) { dispatch(a, LifecycleEvent.ON_DESTROY); }
        @Override public void onActivityDestroyed(android.app.Activity a) { }
    }

}
