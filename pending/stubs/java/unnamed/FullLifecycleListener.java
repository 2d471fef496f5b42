/*
 * GEN stand-in for FullLifecycleListener
 */
package unnamed;

public class FullLifecycleListener {

    public void onCreate(LifecycleHost p0) {
    }

    public void onDestroy(LifecycleHost p0) {
    }

    public void onPause(LifecycleHost p0) {
    }

    public void onResume(LifecycleHost p0) {
    }

    public void onStart(LifecycleHost p0) {
    }

    public void onStop(LifecycleHost p0) {
    }
}
