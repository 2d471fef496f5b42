/*
 * Holder of the Handler that receives boolean results as message 1 (what = 1, obj = Boolean).
 */
package unnamed;

import android.os.Handler;

public class MessageHost {
    public final Handler handler;

    public MessageHost(Handler handler) {
        this.handler = handler;
    }
}
