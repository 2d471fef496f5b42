/*
 * Runs emoji processing on text as it is typed into an EditText. When emoji data is loaded (state
 * 1), onTextChanged processes only the inserted range. In state 0 or 3, it registers one lazily
 * created EmojiInitCallback with the EmojiManager instead. restoreSelectionAfterStyling
 * reprocesses the whole text and then puts the earlier selection back.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EditTextWatcher implements TextWatcher {
    public EmojiInitCallback initCallback;
    public final EditText editText;
    public boolean enabled;
    
    public EditTextWatcher(EditText editText) {
        this.editText = editText;
        enabled = true;
    }

    /** Reprocesses the whole text once emoji data is loaded, keeping the current selection. */
    public static void restoreSelectionAfterStyling(EditText editText, int loadState) {
        // Acts only for load state 1 and a view attached to a window; any other input leaves the
        // text untouched.
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable text = editText.getEditableText();
            // The selection is read before processing so it can be put back afterwards; a missing
            // selection end reads as -1.
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            EmojiManager manager = EmojiManager.get();
            int end;
            if (text == null) {
                end = 0;
            } else {
                end = text.length();
            }
            manager.process(0, end, 0, text);
            // Both ends are restored when both are known, otherwise a cursor goes at whichever end
            // is known; with neither, the selection is left as processing left it.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(text, selectionStart, selectionEnd);
                return;
            }
            if (selectionStart >= 0) {
                Selection.setSelection(text, selectionStart);
                return;
            }
            if (selectionEnd >= 0) {
                Selection.setSelection(text, selectionEnd);
            }
        }
    }
    
    @Override
    public final void afterTextChanged(Editable s) {
    }
    
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText editText = this.editText;
        // The change is skipped in the layout editor, while disabled, before EmojiManager is
        // configured, for non-Spannable text and for deletions (before > count).
        if (!editText.isInEditMode() && enabled && EmojiManager.isConfigured() && before <= count && s instanceof Spannable) {
            int loadState = EmojiManager.get().getLoadState();
            if (loadState != 0) {
                if (loadState == 1) {
                    Spannable spannable = (Spannable) s;
                    // Only the changed span is processed: inserting 2 characters at index 5
                    // processes 5 to 7.
                    EmojiManager.get().process(start, start + count, 0, spannable);
                    return;
                }
                // Load states other than 0, 1 and 3 are ignored.
                if (loadState != 3) {
                    return;
                }
            }
            // Still loading: process once loading finishes.
            EmojiManager manager = EmojiManager.get();
            // The callback is created once and reused for every later registration from this
            // watcher.
            if (initCallback == null) {
                initCallback = new EmojiInitCallback(editText);
            }
            manager.registerInitCallback(initCallback);
        }
    }
}
