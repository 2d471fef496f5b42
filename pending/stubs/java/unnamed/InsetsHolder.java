/*
 * GEN stand-in for InsetsHolder
 */
package unnamed;

import android.view.View;

public class InsetsHolder extends PlatformInsetsImpl {
    public static WindowInsetsWrapper CONSUMED_INSETS;

    public InsetsHolder(WindowInsetsWrapper p0) {
    }

    protected InsetsHolder() {
    }

    public void copyRootViewBounds(View p0) {
    }

    public Object getInsets() {
        return null;
    }

    public Insets2 getInsets(int p0) {
        return null;
    }

    public Insets2 getInsetsIgnoringVisibility(int p0) {
        return null;
    }

    public boolean isVisible(int p0) {
        return false;
    }

    public void refreshInsets() {
    }

    public void setRootView(View p0) {
    }

    public void setSystemUiVisibility(int p0) {
    }
}
