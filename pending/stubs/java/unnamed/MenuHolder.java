/*
 * GEN stand-in for MenuHolder
 */
package unnamed;

public class MenuHolder implements Menu2 {
    public Object context;
    public Object headerView;
    public Object titleId;
    public Object titleText;

    public void attachPresenter(PopupMenuPresenter p0, Object p1) {
    }

    public boolean hasVisibleItems() {
        return false;
    }
}
