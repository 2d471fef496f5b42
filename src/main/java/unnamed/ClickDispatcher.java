/*
 * Click listener that forwards every click on its view to the ActionSupplier it was built with.
 * The index picks a switch branch, but every branch makes the same single delegate.get() call and
 * ignores what it returns. The default covers values outside 0 to 28. So any index gives the same
 * behaviour, and the clicked View is never read.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener, android.widget.TextView.OnEditorActionListener {

    /**
     * Fixed at construction and read only to choose the switch branch in onClick.
     */
    public final int index;

    public final ActionSupplier delegate;

    public ClickDispatcher(int index, ActionSupplier delegate) {
        this.index = index;
        this.delegate = delegate;
    }

    /** A form field's Done key (index 0): closes the keyboard and leaves the field. */
    public android.widget.EditText field;

    public ClickDispatcher(android.widget.EditText field, int index) {
        this(index, null);
        this.field = field;
    }

    @Override
    public final boolean onEditorAction(android.widget.TextView view, int actionId, android.view.KeyEvent event) {
        if (actionId != android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        field.clearFocus();
        return true;
    }

    @Override
    public final void onClick(View view) {
        // Negative indexes and indexes above 28 fall to the default branch, so a change to one
        // numbered case affects only dispatchers built with exactly that index.
        switch (this.index) {
            case 0: delegate.get(); return;
            case 1: delegate.get(); return;
            case 2: delegate.get(); return;
            case 3: delegate.get(); return;
            case 4: delegate.get(); return;
            case 5: delegate.get(); return;
            case 6: delegate.get(); return;
            case 7: delegate.get(); return;
            case 8: delegate.get(); return;
            case 9: delegate.get(); return;
            case 10: delegate.get(); return;
            case 11: delegate.get(); return;
            case 12: delegate.get(); return;
            case 13: delegate.get(); return;
            case 14: delegate.get(); return;
            case 15: delegate.get(); return;
            case 16: delegate.get(); return;
            case 17: delegate.get(); return;
            case 18: delegate.get(); return;
            case 19: delegate.get(); return;
            case 20: delegate.get(); return;
            case 21: delegate.get(); return;
            case 22: delegate.get(); return;
            case 23: delegate.get(); return;
            case 24: delegate.get(); return;
            case 25: delegate.get(); return;
            case 26: delegate.get(); return;
            case 27: delegate.get(); return;
            case 28: delegate.get(); return;
            default: delegate.get(); return;
        }
    }
}
