/*
 * Stand-in for AppCompat's ListMenuPresenter.MenuAdapter under the name that the submenu
 * dialog uses; the first-commit ItemExcludingAdapter is that adapter and does the work.
 */
package unnamed;

public class ListMenuAdapter extends ItemExcludingAdapter {
    public ListMenuAdapter(PopupMenuPresenter presenter) {
        super(presenter);
    }
}
