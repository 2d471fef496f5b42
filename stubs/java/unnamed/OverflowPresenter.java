/*
 * Plain stand-in: replaces appcompat ActionMenuPresenter (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class OverflowPresenter {

    public void showOverflow() {
    }

    public void showOverflowMenu() {
    }

    /** No overflow menu is ever shown by this stand-in. */
    public boolean isOverflowMenuShowing() {
        return false;
    }
}
