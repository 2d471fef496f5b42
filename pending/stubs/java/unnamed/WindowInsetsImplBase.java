/*
 * GEN stand-in for WindowInsetsImplBase
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImplBase extends InsetsHolder {

    public WindowInsetsImplBase(Object p0, WindowInsets p1) {
    }

    protected WindowInsetsImplBase() {
    }

    public Insets2 getInsets(int p0) {
        return null;
    }

    public Insets2 getInsetsIgnoringVisibility(int p0) {
        return null;
    }

    public void installOn(View p0) {
    }

    public void installOnView(View p0) {
    }

    public boolean isVisible(int p0) {
        return false;
    }
}
