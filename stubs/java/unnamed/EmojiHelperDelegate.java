/*
 * Plain stand-in: replaces emoji2 views helper delegate (filter enabled) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class EmojiHelperDelegate {

    /** The helper of the given text view (the emoji2 views helper's API 19 form). */
    public EmojiHelperDelegate(android.widget.TextView textView) {
    }

    public void setEnabled(boolean p0) {
    }

    public void setFilterEnabled(boolean p0) {
    }
}
