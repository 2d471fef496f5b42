/*
 * GEN stand-in for OverflowPresenter
 */
package unnamed;

public class OverflowPresenter {

    public void showOverflow() {
    }

    public void showOverflowMenu() {
    }
}
