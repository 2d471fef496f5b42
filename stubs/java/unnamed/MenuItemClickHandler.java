/*
 * Stand-in for AppCompat's Toolbar.OnMenuItemClickListener: told when a menu item is clicked.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemClickHandler {
    void onMenuItemClick(MenuItem item);
}
