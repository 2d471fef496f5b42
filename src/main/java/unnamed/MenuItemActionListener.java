/*
 * Callback contract for menu item actions and for menu preparation events.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemActionListener {
    // e and i are the shipped build's names of the two calls (the Kotlin implementers write
    // those): an implementer that writes neither name handles no item and ignores preparation.
    default boolean onMenuItemAction(Menu2 menu, MenuItem item) {
        return e(menu, item);
    }

    default void onMenuPrepared(Menu2 menu) {
        i(menu);
    }

    default boolean e(Menu2 menu, MenuItem item) {
        return false;
    }

    default void i(Menu2 menu) {
    }
}
