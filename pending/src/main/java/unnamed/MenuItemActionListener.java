/*
 * Callback contract for menu item actions and for menu preparation events.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemActionListener {
    boolean onMenuItemAction(Menu2 menu, MenuItem item);

    void onMenuPrepared(Menu2 menu);
}
