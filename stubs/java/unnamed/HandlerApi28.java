/*
 * GEN stand-in for HandlerApi28
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class HandlerApi28 {

    public static Handler createAsync(Looper p0) {
        return null;
    }
}
