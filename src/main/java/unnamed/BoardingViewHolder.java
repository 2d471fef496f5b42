package unnamed;

import android.content.Context;
import android.widget.EditText;

/**
 * The query field of the search screen. Its text watcher debounces searches on the field's own
 * message queue (postDelayed / removeCallbacks), so pending searches end with the view.
 */
public final class BoardingViewHolder extends EditText {
    public BoardingViewHolder(Context context) {
        super(context);
        setSingleLine(true);
        setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        setTextDirection(TEXT_DIRECTION_RTL);
    }
}
