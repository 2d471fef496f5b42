/*
 * Search field of the mosque picker (kind 0): refilters the listed venues on every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Filters the mosque picker's venues again after each edit of its search text, handing the shown
 * list, the full list and the adapter to a shared filter. The two earlier text callbacks do
 * nothing.
 */
public final class MosqueSearchWatcher implements TextWatcher {
    public final List shown;
    public final List all;
    public final BaseAdapter adapter;
    public final int kind;

    public MosqueSearchWatcher(List shown, List all, BaseAdapter adapter, int kind) {
        this.shown = shown;
        this.all = all;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // A null Editable counts as an empty query.
        ViewUtils.filterItems(this.shown, this.all, this.adapter, s == null ? "" : s.toString());
    }
}
