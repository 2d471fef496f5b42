/*
 * The keyboard's search key in the FAQ search field runs the search.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

/**
 * Runs the FAQ search when the keyboard sends its search action or a hardware Enter key is
 * released, and consumes that event.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final EditText field;
    public final MainActivity activity;

    public SearchActionListener(EditText field, MainActivity activity) {
        this.field = field;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the key-up counts, so a single Enter press searches once rather than on both down
        // and up.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP;
        if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
            ActivityHelper2.submitFaqSearch(field, activity);
            return true;
        }
        // Other actions are left to the default handling.
        return false;
    }
}
