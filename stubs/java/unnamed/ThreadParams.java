/*
 * GEN stand-in for ThreadParams
 */
package unnamed;

import android.os.StrictMode;

public class ThreadParams {
    public StrictMode.ThreadPolicy policy;
    public int priority;
}
