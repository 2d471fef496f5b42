/*
 * Plain stand-in: replaces AppCompat list popup owner referenced by popup runnable (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class PopupOwner {
    public BaseListPopup dropDownList;
    public int listItemExpandMaximum = Integer.MAX_VALUE;
    public android.widget.PopupWindow popup;

    public void show() {
    }
}
