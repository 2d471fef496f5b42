/*
 * Hides the soft keyboard of an activity's window.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard by asking the input method service to hide input for the window of the
 * focused view, or of the decor view when nothing has focus.
 */
public final class KeyboardHelper {
    private KeyboardHelper() {
    }

    public static void hide(Activity activity) {
        Object service = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // With no focused view, the decor view still supplies the window's token.
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        if (service instanceof InputMethodManager) {
            ((InputMethodManager) service).hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}
