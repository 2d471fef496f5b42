/*
 * GEN stand-in for LifecycleHost
 */
package unnamed;

import android.app.Activity;

public interface LifecycleHost extends d61 {

    void addCallback(LifecycleCallback p0);

    LifecycleCallback getCallbackOrNull();

    Activity getLifecycleActivity();
}
