/*
 * Stand-in for HandlerCompat.createAsync on API 28+: a handler whose messages are not held
 * back by sync barriers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class HandlerApi28 {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
