/*
 * GEN stand-in for BackNavigable
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public class BackNavigable {

    public OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        return null;
    }
}
