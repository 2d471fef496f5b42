/*
 * GEN stand-in for PopupOwner
 */
package unnamed;

public class PopupOwner {
    public BaseListPopup dropDownList;
    public Object listItemExpandMaximum;
    public Object popup;

    public void show() {
    }
}
