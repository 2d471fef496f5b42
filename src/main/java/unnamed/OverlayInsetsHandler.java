/*
 * Keeps the camera overlay clear of the system bars: the top bar gets the status-bar inset as
 * extra top padding and the bottom panel the navigation-bar inset as extra bottom padding, on top
 * of the padding each had when the handler was made.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class OverlayInsetsHandler implements View.OnApplyWindowInsetsListener {
    public final FrameLayout topBar;
    public final LinearLayout bottom;
    public final CameraOverlayBuilder builder;
    public final int kind;
    public final int topBase;
    public final int bottomBase;

    public OverlayInsetsHandler(FrameLayout topBar, LinearLayout bottom, CameraOverlayBuilder builder, int kind) {
        this.topBar = topBar;
        this.bottom = bottom;
        this.builder = builder;
        this.kind = kind;
        this.topBase = topBar.getPaddingTop();
        this.bottomBase = bottom.getPaddingBottom();
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        FrameLayout top = this.topBar;
        top.setPadding(top.getPaddingLeft(), this.topBase + insets.getSystemWindowInsetTop(), top.getPaddingRight(), top.getPaddingBottom());
        LinearLayout bottom = this.bottom;
        bottom.setPadding(bottom.getPaddingLeft(), bottom.getPaddingTop(), bottom.getPaddingRight(), this.bottomBase + insets.getSystemWindowInsetBottom());
        return insets;
    }
}
