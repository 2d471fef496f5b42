/*
 * A result tapped in the grave profile's search dialog: closes the dialog and hands the item
 * shown at that position to the selection callback.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final Callback onSelect;
    public final ButtonHolder shown;
    public final Dialog dialog;

    public ItemClickListener(Callback onSelect, ButtonHolder shown, Dialog dialog) {
        this.onSelect = onSelect;
        this.shown = shown;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List items = (List) this.shown.value;
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        Object item = items.get(position);
        this.dialog.dismiss();
        this.onSelect.invoke(item);
    }
}
