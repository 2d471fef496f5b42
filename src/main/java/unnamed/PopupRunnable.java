/*
 * Deferred action on a popup's drop-down list, chosen by mode: 0 hides the list selection and
 * requests layout, and any other mode re-shows the popup. Both do nothing while dropDownList is
 * null.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {

    public final int mode;

    public final PopupOwner popupOwner;

    public PopupRunnable(PopupOwner popupOwner, int i) {
        this.mode = i;
        this.popupOwner = popupOwner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BaseListPopup baseListPopup = this.popupOwner.dropDownList;
                if (baseListPopup != null) {
                    baseListPopup.setListSelectionHidden(true);
                    baseListPopup.requestLayout();
                    break;
                }
                break;
            default:
                PopupOwner popupOwner = this.popupOwner;
                View listView = popupOwner.dropDownList;
                // Re-shows only when the attached list has more items than child views and no more
                // children than listItemExpandMaximum.
                if (listView != null && listView.isAttachedToWindow() && popupOwner.dropDownList.getCount() > popupOwner.dropDownList.getChildCount() && popupOwner.dropDownList.getChildCount() <= popupOwner.listItemExpandMaximum) {
                    popupOwner.popup.setInputMethodMode(2);
                    popupOwner.show();
                    break;
                }
                break;
        }
    }
}
