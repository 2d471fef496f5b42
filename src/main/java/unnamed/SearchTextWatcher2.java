/*
 * Drives a live search over a list. Each text change stores the typed text in the activity's
 * CreateAdViewModel.searchQuery, then renders the list into container again using the stored
 * items, query and hint plus the new search text. Only onTextChanged acts; the before and after
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import ir.syromex.app.MainActivity;

import java.util.ArrayList;

public final class SearchTextWatcher2 implements TextWatcher {
    public final MainActivity activity;
    public final LinearLayout container;
    public final ErrorEvent adapter;
    public final ArrayList items;
    public final String query;
    public final String hint;

    public SearchTextWatcher2(MainActivity activity,
                              LinearLayout container,
                              ErrorEvent adapter,
                              ArrayList items,
                              String query,
                              String hint) {
        this.activity = activity;
        this.container = container;
        this.adapter = adapter;
        this.items = items;
        this.query = query;
        this.hint = hint;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // intentionally empty
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // intentionally empty
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CreateAdViewModel vm = activity.getCreateAdViewModel();
        String text = (s != null) ? s.toString() : null;
        // A null text is stored as an empty string, so searchQuery is never null after this call.
        vm.searchQuery = (text != null) ? text : "";
        MainActivity mainActivity = activity;
        // The query is read back from the view model rather than from text, so the renderer sees
        // exactly the stored value, including the empty-string substitution.
        String currentQuery = mainActivity.getCreateAdViewModel().searchQuery;
        // The whole list is rendered again on every keystroke, with the constructor's query and
        // hint passed through unchanged.
        ListRendererKt.renderDeceasedList(
                container,
                adapter,
                activity,
                items,
                query,
                hint,
                currentQuery
        );
    }
}
