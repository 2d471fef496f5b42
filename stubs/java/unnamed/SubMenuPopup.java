/*
 * Stand-in for AppCompat's CascadingMenuPopup, plain: submenus of AppCompat menus are not shown
 * by the app (its toolbars use the platform menu), so the setters only keep nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public class SubMenuPopup extends ListMenuPopupBase {
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public ViewTreeObserver treeObserver;

    public void setAnchorView(View p0) {
    }

    public void setCallback(Menu2 p0) {
    }

    public void setForceShowIcon(boolean p0) {
    }

    public void setGravity(int p0) {
    }

    public void setHorizontalOffset(int p0) {
    }


    public void setOnDismissListener(PopupWindow.OnDismissListener p0) {
    }

    public void setShowTitle(boolean p0) {
    }

    public void setVerticalOffset(int p0) {
    }

    @Override
    public void setEnabled(Menu2 menu, boolean enabled) {
    }

    @Override
    public void handle(MenuCallback callback) {
    }

    @Override
    public boolean expandItem(Item item) {
        return false;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void bind(Context context, Menu2 menu) {
    }

    @Override
    public boolean expects(MenuHolder subMenu) {
        return false;
    }

    @Override
    public boolean add() {
        return false;
    }
}
