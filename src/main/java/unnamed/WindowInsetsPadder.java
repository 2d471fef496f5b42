/*
 * Pads a view by the system window insets plus fixed extra amounts on each side. It returns the
 * insets unchanged so they keep being passed on. Every mode applies the same padding.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import ir.syromex.app.SafeLauncherActivity;

public final class WindowInsetsPadder implements View.OnApplyWindowInsetsListener {
    public final int mode;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowInsetsPadder(int left, int top, int right, int bottom, int mode) {
        this.mode = mode;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int mode = this.mode;
        int bottom = this.bottom;
        int right = this.right;
        int top = this.top;
        int left = this.left;
        switch (mode) {
            case 0:
                // Padding is rebuilt from the stored base values on each call, so repeated inset
                // dispatches never add up: a left inset of 0 with left 16 gives 16, and a bottom
                // inset of 48 with bottom 8 gives 56.
                view.setPadding(windowInsets.getSystemWindowInsetLeft() + left, windowInsets.getSystemWindowInsetTop() + top, windowInsets.getSystemWindowInsetRight() + right, bottom + windowInsets.getSystemWindowInsetBottom());
                return windowInsets;
            default:
                // Reads the launcher's static color; the value is not used.
                mode = SafeLauncherActivity.primaryTextColor;
                view.setPadding(windowInsets.getSystemWindowInsetLeft() + left, windowInsets.getSystemWindowInsetTop() + top, windowInsets.getSystemWindowInsetRight() + right, bottom + windowInsets.getSystemWindowInsetBottom());
                return windowInsets;
        }
    }
}
