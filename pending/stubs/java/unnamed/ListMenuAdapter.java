/*
 * GEN stand-in for ListMenuAdapter
 */
package unnamed;

public class ListMenuAdapter extends ItemExcludingAdapter {

    public ListMenuAdapter(PopupMenuPresenter p0) {
    }

    protected ListMenuAdapter() {
    }
}
