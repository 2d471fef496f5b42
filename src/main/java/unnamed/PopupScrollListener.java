/*
 * Reacts to list scroll state changes on behalf of a PopupController; per-frame onScroll events
 * are left empty.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final PopupController popup;

    public PopupScrollListener(PopupController popup) {
        this.popup = popup;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        PopupController controller = this.popup;
        PopupRunnable hideRunnable = controller.hideRunnable;
        PopupWindow window = controller.popupWindow;
        // 1 is SCROLL_STATE_TOUCH_SCROLL and input mode 2 is INPUT_METHOD_NOT_NEEDED. When a drag
        // starts on a popup that may need the keyboard and has content, the queued hideRunnable is
        // removed from the handler and run at once, so it runs now and not again later.
        if (scrollState == 1) {
            if (!(window.getInputMethodMode() == 2)) {
                if (window.getContentView() != null) {
                    controller.handler.removeCallbacks(hideRunnable);
                    hideRunnable.run();
                }
            }
        }

    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
