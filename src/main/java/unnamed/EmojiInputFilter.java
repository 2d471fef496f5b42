/*
 * Input filter that passes text typed into or set on a TextView through EmojiManager once it has
 * loaded, and otherwise registers an EmojiInitCallback with it. Text in edit-mode previews passes
 * through unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public EmojiInitCallback watcher;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        TextView textView = this.textView;
        if (textView.isInEditMode()) {
            return charSequence;
        }
        int loadState = EmojiManager.getInstance().getLoadState();
        if (loadState != 0) {
            if (loadState == 1) {
                // In load state 1, null input is returned as is, and so is the view's own text
                // when it is set into an empty buffer. Any other input has only its inserted slice
                // from start to end processed.
                if (i4 == 0 && i3 == 0 && spanned.length() == 0 && charSequence == textView.getText() || charSequence == null) {
                    return charSequence;
                }
                if (i != 0 || i2 != charSequence.length()) {
                    charSequence = charSequence.subSequence(i, i2);
                }
                return EmojiManager.getInstance().process(0, charSequence.length(), 0, charSequence);
            }
            // States other than 0, 1 and 3 return the input untouched.
            if (loadState != 3) {
                return charSequence;
            }
        }
        // not loaded yet: register a callback to refresh the text later
        EmojiManager emojiManagerInstance = EmojiManager.getInstance();
        // A single callback is created lazily and reused for every registration.
        if (this.watcher == null) {
            this.watcher = new EmojiInitCallback(textView, this);
        }
        emojiManagerInstance.registerWatcher(this.watcher);
        return charSequence;
    }
}
