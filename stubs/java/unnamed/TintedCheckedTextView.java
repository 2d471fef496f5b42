/*
 * Plain stand-in: replaces AppCompatCheckedTextView (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.content.Context;
import android.widget.CheckedTextView;

public class TintedCheckedTextView extends CheckedTextView {

    public TintedCheckedTextView(Context context) {
        super(context);
    }
}
