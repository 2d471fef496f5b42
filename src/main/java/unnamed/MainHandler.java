/*
 * A Handler bound to the given Looper, with constructors for a plain handler, a tagged variant and
 * one that takes a Handler.Callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }

    // Every variant binds the same way; the int only tells callers apart.
    public MainHandler(Looper looper, int ignored) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
