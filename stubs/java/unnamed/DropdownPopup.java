/*
 * Plain stand-in: replaces AppCompatSpinner dropdown popup (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class DropdownPopup {
    public android.widget.PopupWindow popupWindow = new android.widget.PopupWindow();

    public void dismiss() {
    }

    public void refresh() {
    }
}
