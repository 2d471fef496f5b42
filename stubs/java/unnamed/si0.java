/*
 * Stand-in for emoji2's EmojiInputFilter on a text view: with emoji processing unavailable
 * here, typed text passes unchanged (null keeps the input as is).
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public class si0 implements InputFilter {
    public final TextView textView;

    public si0(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }
}
