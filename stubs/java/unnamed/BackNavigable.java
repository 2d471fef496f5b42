/*
 * Stand-in for androidx.activity's OnBackPressedDispatcherOwner as the callers see it: its
 * registry of back callbacks (none when the activity keeps its own, as AppHost does) and the
 * platform's back-invoked dispatcher.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public interface BackNavigable {
    BackCallbackRegistry getBackCallbackRegistry();

    OnBackInvokedDispatcher getOnBackInvokedDispatcher();
}
