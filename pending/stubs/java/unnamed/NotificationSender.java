/*
 * Stand-in for a renamed Jetpack Compose class (conflated: compose snapshot/owner helpers; also app notification sending).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

public class NotificationSender {
    public Object viewHost;
    public static NotificationSender EVENT_MODE = new NotificationSender();
    public NotificationSender() {
    }
    public static void cancelAll(Object p0) { }
    public static void send(Object p0, Object p1, Object p2, Object p3) { }
    public static Snapshot makeCurrent(Object p0) { return null; }
    public static SharedPreferences getPreferences(Object p0) { return null; }
    public View findViewById(int p0) { return null; }
    public ObserverRegistry getLifecycleRegistry() { return null; }
    public boolean hasWindowDecor() { return false; }
    public void onReady() { }
    public boolean compareAndSet(boolean p0, boolean p1) { return false; }
}
