/*
 * Stand-in for ActivityRecreator's posted tasks, kind choosing the step: 1 hands the
 * recreating activity's token to its lifecycle callbacks, 2 unregisters those callbacks from the
 * application once the relaunch is done.
 */
package unnamed;

import android.app.Application;

public class PairTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public PairTask(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((RecreateCallbacks) first).currentlyRecreatingToken = second;
                return;
            case 2:
                ((Application) first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) second);
                return;
            default:
                return;
        }
    }
}
