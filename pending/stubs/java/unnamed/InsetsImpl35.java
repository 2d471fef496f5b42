/*
 * GEN stand-in for InsetsImpl35
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl35 extends InsetsHolder {

    public InsetsImpl35(WindowInsetsWrapper p0, WindowInsets p1) {
    }

    protected InsetsImpl35() {
    }
}
