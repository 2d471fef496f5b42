/*
 * GEN stand-in for InsetsImpl29
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl29 extends InsetsHolder {

    public InsetsImpl29(WindowInsetsWrapper p0, WindowInsets p1) {
    }

    protected InsetsImpl29() {
    }
}
