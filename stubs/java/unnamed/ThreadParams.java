/*
 * Plain stand-in: replaces thread priority/StrictMode policy config (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.os.StrictMode;

public class ThreadParams {
    public StrictMode.ThreadPolicy policy;
    public int priority;
}
