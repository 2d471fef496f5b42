/*
 * Stand-in for Material's DropdownMenuEndIconDelegate: the end icon of an exposed dropdown
 * text field, which follows whether the field's dropdown popup is shown.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class PopupHolder extends EndIconDelegate {
    public AutoCompleteTextView autoComplete;
    public boolean popupShown;
    public View view;

    public PopupHolder(EndIconLayout layout) {
        super(layout);
        this.view = layout.endIconView;
    }

    public void updatePopupState(boolean showing) {
        if (popupShown != showing) {
            popupShown = showing;
            endIconView.setChecked(showing);
            endIconView.refreshDrawableState();
        }
    }
}
