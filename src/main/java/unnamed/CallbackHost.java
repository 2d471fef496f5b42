/*
 * Owner of the Handler its posted callbacks run on, so they can be removed again.
 */
package unnamed;

import android.os.Handler;

public class CallbackHost {
    public final Handler handler;

    public CallbackHost(Handler handler) {
        this.handler = handler;
    }
}
