/*
 * Window insets of the digital obituary form's scroll view (kind 4): pads its bottom by the
 * keyboard or navigation bar, whichever is taller, so the last field stays reachable.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;
    public final DigitalObituaryController controller;

    public InsetsListener(int kind, DigitalObituaryController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        int bottom;
        if (Build.VERSION.SDK_INT >= 30) {
            bottom = Math.max(insets.getInsets(WindowInsets.Type.ime()).bottom, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);
        } else {
            bottom = insets.getSystemWindowInsetBottom();
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom + DimenHelper.dpToPx(view.getContext(), 8));
        return insets;
    }
}
