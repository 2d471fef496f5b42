/*
 * Plain stand-in: replaces OnBackInvokedDispatcher input wrapper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public class qj1 {

    public qj1(OnBackInvokedDispatcher p0, int p1) {
    }

    protected qj1() {
    }
}
