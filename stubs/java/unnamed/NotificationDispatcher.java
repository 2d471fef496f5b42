/*
 * Stand-in for a renamed Jetpack Compose class (compose SnapshotStateObserver notifications).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NotificationDispatcher {
    public final Object lock = new Object();
    public boolean disposed;
    public ListenerList listeners;
    public boolean drainNotifications() { return false; }
}
