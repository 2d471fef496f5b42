/*
 * Stand-in for AppCompat's menu callbacks as the shipped build merged them (MenuPresenter.
 * Callback and MenuBuilder.Callback): each does nothing unless the implementer overrides it.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    default void onCloseMenu(Menu2 menu, boolean allMenusAreClosing) {
    }

    default boolean onOpenSubMenu(Menu2 subMenu) {
        return false;
    }

    default void onMenuOpened(MenuHolder subMenu) {
        onOpenSubMenu(subMenu);
    }

    default void onMenuChanged(Menu2 menu, boolean cleared) {
    }

    default boolean onMenuItemSelected(Menu2 menu, MenuItem item) {
        return false;
    }

    default void onMenuModeChange(Menu2 menu) {
    }
}
