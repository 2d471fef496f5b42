/*
 * Keeps a drop-down popup in step with its adapter: a data change refreshes the popup only while
 * its window is showing, and invalidation always dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataSetObserver extends DataSetObserver {

    public final DropdownPopup popup;

    public PopupDataSetObserver(DropdownPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        DropdownPopup popup = this.popup;
        if (popup.popupWindow.isShowing())
            popup.refresh();
    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
