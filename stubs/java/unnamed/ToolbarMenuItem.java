/*
 * Stand-in for AppCompat's ActionMenuItem as the toolbar wrapper holds it (see ActionMenuItem).
 */
package unnamed;

public class ToolbarMenuItem extends ActionMenuItem {
}
