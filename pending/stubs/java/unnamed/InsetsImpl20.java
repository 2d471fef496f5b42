/*
 * GEN stand-in for InsetsImpl20
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl20 extends InsetsHolder {

    public InsetsImpl20(WindowInsetsWrapper p0, WindowInsets p1) {
    }

    protected InsetsImpl20() {
    }

    public WindowInsetsWrapper consumeStableInsets() {
        return null;
    }

    public WindowInsetsWrapper consumeSystemWindowInsets() {
        return null;
    }

    public Insets2 getStableInsets() {
        return null;
    }

    public boolean isConsumed() {
        return false;
    }

    public void setStableInsets(Insets2 p0) {
    }
}
