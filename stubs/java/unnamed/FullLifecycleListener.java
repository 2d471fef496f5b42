/*
 * Stand-in for androidx.lifecycle's DefaultLifecycleObserver: one method per lifecycle event,
 * each doing nothing unless overridden.
 */
package unnamed;

public interface FullLifecycleListener {
    default void onCreate(LifecycleHost owner) {
    }

    default void onStart(LifecycleHost owner) {
    }

    default void onResume(LifecycleHost owner) {
    }

    default void onPause(LifecycleHost owner) {
    }

    default void onStop(LifecycleHost owner) {
    }

    default void onDestroy(LifecycleHost owner) {
    }
}
