/*
 * Passes the whole current text of an edited field to a Callback each time the text changes,
 * turning a null sequence into an empty string. The before-change and after-change events do
 * nothing. The mode is fixed when the object is built and only picks a switch branch, and every
 * onTextChanged branch does the same work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeForwarder implements TextWatcher {
    /**
     * Any int is accepted here, and values other than 0, 1 and 2 reach the default branch of each
     * callback.
     */
    public final int mode;
    /**
     * This is never null-checked, so a null callback throws NullPointerException on the first text
     * change.
     */
    public final Callback owner;

    public TextChangeForwarder(Callback callback, int mode) {
        this.mode = mode;
        this.owner = callback;
    }

    private final void notifyAfterChange(Editable s) {
    }

    private final void notifyBeforeChange(Editable s) {
    }

    private final void clearErrorState(Editable s) {
    }

    private final void applyFilter(Editable s) {
    }

    private final void handleBeforeChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleAfterChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextUpdate(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextReset(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Every branch returns at once, so after-change events are ignored whatever the mode.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // As in afterTextChanged, each branch returns at once and no mode reacts before a change.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Every mode forwards the current text, never null, to the owner
        switch (this.mode) {
            case 0: {
                Callback callback = this.owner;
                // A null sequence becomes "" on the next line, so accept always gets a string; for
                // example, "ab" arrives as "ab" and null arrives as "".
                String text = charSequence != null ? charSequence.toString() : null;
                if (text == null) {
                    text = "";
                }
                callback.accept(text);
                return;
            }
            case 1: {
                Callback callback = this.owner;
                String text = charSequence != null ? charSequence.toString() : null;
                if (text == null) {
                    text = "";
                }
                callback.accept(text);
                return;
            }
            case 2: {
                Callback callback = this.owner;
                String text = charSequence != null ? charSequence.toString() : null;
                if (text == null) {
                    text = "";
                }
                callback.accept(text);
                return;
            }
            default: {
                Callback callback = this.owner;
                String text = charSequence != null ? charSequence.toString() : null;
                if (text == null) {
                    text = "";
                }
                callback.accept(text);
                return;
            }
        }
    }
}
