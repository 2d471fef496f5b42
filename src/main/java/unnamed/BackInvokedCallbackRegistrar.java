/*
 * Registers a back callback with the host's OnBackInvokedDispatcher when the observed lifecycle
 * reaches ON_CREATE and ignores every other event.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackInvokedCallbackRegistrar implements LifecycleObserver {

    public final BackCallbackRegistry callback;

    public final BackNavigable host;

    public BackInvokedCallbackRegistrar(BackCallbackRegistry callback, BackNavigable host) {
        super();
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher dispatcher = host.getOnBackInvokedDispatcher();
            // Calling getClass on the dispatcher throws NullPointerException if the host returns
            // null, so registration never happens with a null dispatcher.
            dispatcher.getClass();
            callback.registerWith(dispatcher);
        }
    }
}
