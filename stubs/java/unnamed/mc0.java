/*
 * Plain stand-in: replaces androidx.arch.core main handler holder (merged) (renamed library code);
 * only the members its callers use, with empty or default answers.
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
