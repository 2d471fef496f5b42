/*
 * GEN stand-in for MenuItemAdapter
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

public class MenuItemAdapter implements MenuItem {

    public MenuItemAdapter(Context p0, ActionMenuItem p1) {
    }

    protected MenuItemAdapter() {
    }

    public MenuItem getMenuItemWrapper(MenuItem p0) {
        return null;
    }

    public MenuItem wrapMenuItem(MenuItem p0) {
        return null;
    }
}
