/*
 * GEN stand-in for PopupHolder
 */
package unnamed;

public class PopupHolder {
    public Object autoComplete;
    public boolean popupShown;
    public Object view;

    public void updatePopupState(boolean p0) {
    }
}
