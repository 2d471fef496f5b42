/*
 * Plain stand-in: replaces appcompat menu item impl with visibility listener (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class MenuItemAdapter3 {
    public Menu2 menu;
}
