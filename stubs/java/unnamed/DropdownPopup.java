/*
 * GEN stand-in for DropdownPopup
 */
package unnamed;

public class DropdownPopup {
    public Object popupWindow;

    public void dismiss() {
    }

    public void refresh() {
    }
}
