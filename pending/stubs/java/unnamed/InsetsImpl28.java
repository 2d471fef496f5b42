/*
 * GEN stand-in for InsetsImpl28
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl28 extends InsetsHolder {

    public InsetsImpl28(WindowInsetsWrapper p0, WindowInsets p1) {
    }

    protected InsetsImpl28() {
    }
}
