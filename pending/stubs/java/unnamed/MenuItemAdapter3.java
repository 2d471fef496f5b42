/*
 * GEN stand-in for MenuItemAdapter3
 */
package unnamed;

public class MenuItemAdapter3 {
    public Menu2 menu;
}
