/*
 * Stand-in for AppCompat's DropDownListView: the list inside a popup menu window, which can
 * hide its selection while touch drives it (hijackFocus says whether the list takes focus).
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class BaseListPopup extends ListView {
    public final boolean hijackFocus;
    private boolean listSelectionHidden;

    public BaseListPopup(Context context, boolean hijackFocus) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        setCacheColorHint(0);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }

    @Override
    public boolean isInTouchMode() {
        return (hijackFocus && listSelectionHidden) || super.isInTouchMode();
    }

    @Override
    public boolean hasWindowFocus() {
        return hijackFocus || super.hasWindowFocus();
    }

    @Override
    public boolean isFocused() {
        return hijackFocus || super.isFocused();
    }

    @Override
    public boolean hasFocus() {
        return hijackFocus || super.hasFocus();
    }
}
