/*
 * Stand-in for AppCompat's MenuItemHoverListener: told when the pointer leaves (the shipped
 * build's onItemClick) and enters (onItemHover) a menu item of a popup list.
 */
package unnamed;

import android.view.MenuItem;

public interface HoverListener {
    void onItemClick(Menu2 menu, MenuItem item);

    void onItemHover(Menu2 menu, Item item);

    default void onItemHoverExit(Menu2 menu, Object item) {
        onItemClick(menu, (MenuItem) item);
    }

    default void onItemHoverEnter(Menu2 menu, Object item) {
        onItemHover(menu, (Item) item);
    }
}
