/*
 * Stand-in for the lifecycle owner that Play services' LifecycleFragment is: a lifecycle
 * owner (d61) that keeps lifecycle callbacks and knows its activity.
 */
package unnamed;

import android.app.Activity;

public interface LifecycleHost extends d61 {
    void addCallback(LifecycleCallback callback);

    LifecycleCallback getCallbackOrNull();

    Activity getLifecycleActivity();
}
