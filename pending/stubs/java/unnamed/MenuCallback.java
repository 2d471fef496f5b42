/*
 * GEN stand-in for MenuCallback
 */
package unnamed;

public interface MenuCallback {

    void onCloseMenu(Menu2 p0, boolean p1);

    void onMenuChanged(Menu2 p0, boolean p1);

    void onMenuOpened(MenuHolder p0);

    boolean onOpenSubMenu(Menu2 p0);
}
