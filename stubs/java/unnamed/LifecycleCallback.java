/*
 * GEN stand-in for LifecycleCallback
 */
package unnamed;

public class LifecycleCallback {
    public boolean started;

    public void onActive() {
    }

    public void onStop() {
    }
}
