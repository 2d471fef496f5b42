/*
 * GEN stand-in for qj1
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public class qj1 {

    public qj1(OnBackInvokedDispatcher p0, int p1) {
    }

    protected qj1() {
    }
}
