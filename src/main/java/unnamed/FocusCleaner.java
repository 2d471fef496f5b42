/*
 * A view whose focus must be dropped once a transition is over; clean takes the focus away (and
 * hides the keyboard it opened).
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class FocusCleaner {
    public final View view;

    public FocusCleaner(View view) {
        this.view = view;
    }

    public static void clean(FocusCleaner cleaner) {
        View view = cleaner.view;
        if (view.hasFocus()) {
            view.clearFocus();
            InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService("input_method");
            if (keyboard != null) {
                keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
