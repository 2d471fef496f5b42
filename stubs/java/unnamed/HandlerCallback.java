/*
 * Plain stand-in: replaces Material SnackbarManager main-looper Handler.Callback (merged lambda) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class HandlerCallback implements Handler.Callback {

    public HandlerCallback(int p0, SyncLock p1) {
    }

    protected HandlerCallback() {
    }

    public boolean handleMessage(Message p0) {
        return false;
    }
}
