/*
 * Holds a context and callbacks object so that run can later unregister the callbacks from the
 * application context. kind picks the concrete type the callbacks are cast to.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;

public final class CallbackRemover implements Cleanup {
    public final Context context;
    public final ComponentCallbacks2 callbacks;
    public final int kind;

    public CallbackRemover(Context context, ComponentCallbacks2 componentCallbacks2, int kind) {
        this.kind = kind;
        this.context = context;
        this.callbacks = componentCallbacks2;
    }

    @Override
    public final void run() {
        // Kind 0 expects a ConfigurationHolder and any other kind a LayoutListener; a mismatched
        // pair throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.context.getApplicationContext().unregisterComponentCallbacks((ConfigurationHolder) this.callbacks);
                break;
            default:
                this.context.getApplicationContext().unregisterComponentCallbacks((LayoutListener) this.callbacks);
                break;
        }
    }
}
