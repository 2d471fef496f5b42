/*
 * Plain stand-in: replaces GMS LifecycleCallback on LifecycleFragment (also OnLifecycleEvent use) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class LifecycleCallback {
    public boolean started;

    public void onActive() {
    }

    public void onStop() {
    }
}
