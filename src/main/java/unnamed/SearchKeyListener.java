/*
 * Search key handler of the search bar: on the keyboard's search action the query is handed to
 * onSearch and the keyboard closes. kind is the R8 merge tag of the original listener (0).
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public final class SearchKeyListener implements TextView.OnEditorActionListener {
    private final os0 onSearch;
    private final EditText input;
    public final int kind;

    public SearchKeyListener(os0 onSearch, EditText input, int kind) {
        this.onSearch = onSearch;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        onSearch.invoke(input.getText().toString());
        InputMethodManager keyboard = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        return true;
    }
}
