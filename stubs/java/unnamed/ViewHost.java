/*
 * Plain stand-in: replaces fragment/activity host interface implemented by host callbacks (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.View;

public interface ViewHost {

    View findViewById(int p0);

    ObserverRegistry getLifecycleRegistry();

    boolean hasWindowDecor();

    void onReady();
}
