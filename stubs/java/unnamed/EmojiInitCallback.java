/*
 * Plain stand-in: replaces EmojiCompat InitCallback (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

public class EmojiInitCallback {

    public EmojiInitCallback(EditText p0) {
    }

    public EmojiInitCallback(TextView p0, EmojiInputFilter p1) {
    }

    protected EmojiInitCallback() {
    }
}
