/*
 * Forwards action-view expand and collapse events to another listener. Before forwarding, each raw
 * MenuItem is replaced with the wrapper the adapter returns for it, and the delegate's boolean
 * result is passed back unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuExpandForwarder implements MenuItem.OnActionExpandListener {

    /**
     * Asked on every event for the wrapper that matches the raw platform item.
     */
    public final MenuItemAdapter menuItemStorageDelegate;
    public final MenuItem.OnActionExpandListener onActionExpandListener;

    public MenuExpandForwarder(MenuItemAdapter menuItemStorageDelegate, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.menuItemStorageDelegate = menuItemStorageDelegate;
        this.onActionExpandListener = onActionExpandListener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        MenuItem itemWrapper = menuItemStorageDelegate.getMenuItemWrapper(item);
        return onActionExpandListener.onMenuItemActionCollapse(itemWrapper);
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        MenuItem itemWrapper = menuItemStorageDelegate.getMenuItemWrapper(item);
        return onActionExpandListener.onMenuItemActionExpand(itemWrapper);
    }
}
