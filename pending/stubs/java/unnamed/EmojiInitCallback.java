/*
 * GEN stand-in for EmojiInitCallback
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
