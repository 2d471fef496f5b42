/*
 * GEN stand-in for HandlerCallback
 */
package unnamed;

public class HandlerCallback {

    public HandlerCallback(int p0, SyncLock p1) {
    }

    protected HandlerCallback() {
    }
}
