/*
 * GEN stand-in for mc0
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class mc0 {
    public Object c;
    public Handler e;

    public static Handler M(Looper p0) {
        return null;
    }
}
