/*
 * Re-widens a view's touch target to at least 48 dp whenever its bounds change.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final View view;

    public LayoutChangeListener(View view) {
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            AdPreviewHelper.expandTouchTarget(this.view);
        }
    }
}
