package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import java.util.List;

/**
 * The search field of a selection sheet of the ceremonies panel: each edit refills the option
 * rows with the options whose label contains the text, keeping the selected key and the callback.
 */
public final class SearchWatcher implements TextWatcher {
    public final LinearLayout rows;
    public final List options;
    public final CeremonyMapPanel panel;
    public final NestedScrollView scroll;
    public final String selectedKey;
    public final SelectionSheetDialog sheet;
    public final SelectionCallback callback;

    public SearchWatcher(LinearLayout rows, List options, CeremonyMapPanel panel, NestedScrollView scroll, String selectedKey, SelectionSheetDialog sheet, SelectionCallback callback) {
        this.rows = rows;
        this.options = options;
        this.panel = panel;
        this.scroll = scroll;
        this.selectedKey = selectedKey;
        this.sheet = sheet;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        CeremonyMapPanel.populateList(rows, options, panel, scroll, selectedKey, sheet, callback, text == null ? "" : text.toString());
    }
}
