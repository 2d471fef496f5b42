/*
 * Forwards each boolean result to the host's handler as message code 1 carrying the value, so the
 * result is handled on that handler's thread.
 */
package unnamed;

import android.os.Message;

public final class HandlerCallbackAdapter implements BooleanCallback {
    public final MessageHost iface;

    public HandlerCallbackAdapter(MessageHost iface) {
        this.iface = iface;
    }

    @Override
    public final void onValue(boolean allowed) {
        Message message = this.iface.handler.obtainMessage(1, Boolean.valueOf(allowed));
        this.iface.handler.sendMessage(message);
    }
}
