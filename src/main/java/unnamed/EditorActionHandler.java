package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The search key of the deceased-search fields' keyboard: hides the keyboard and submits the
 * search (DeceasedSearchView.hideKeyboard does both). Other keyboard actions are left alone.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final DeceasedSearchView panel;
    public final int kind;

    public EditorActionHandler(DeceasedSearchView panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_SEARCH || enterKey) {
            panel.hideKeyboard();
            return true;
        }
        return false;
    }
}
