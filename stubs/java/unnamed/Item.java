/*
 * Plain stand-in: replaces appcompat MenuItemImpl (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class Item {
    public int groupId;

    public void collapseActionView() {
    }

    /** The stand-in menus hold no submenus. */
    public boolean hasSubMenu() {
        return false;
    }
}
