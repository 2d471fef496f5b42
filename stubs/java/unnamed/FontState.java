/*
 * Plain stand-in: replaces EmojiCompat load callback target state (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.graphics.Typeface;

public class FontState {

    public boolean matches(Typeface p0) {
        return false;
    }

    public void setLoading(boolean p0) {
    }
}
