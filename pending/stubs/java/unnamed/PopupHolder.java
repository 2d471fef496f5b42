/*
 * GEN stand-in for PopupHolder
 */
package unnamed;

public class PopupHolder extends EndIconDelegate {
    public Object autoComplete;
    public boolean popupShown;
    public Object view;

    public void updatePopupState(boolean p0) {
    }
}
