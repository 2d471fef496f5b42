/*
 * GEN stand-in for ViewHost
 */
package unnamed;

import android.view.View;

public interface ViewHost {

    View findViewById(int p0);

    ObserverRegistry getLifecycleRegistry();

    boolean hasWindowDecor();

    void onReady();
}
