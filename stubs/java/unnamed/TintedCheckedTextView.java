/*
 * GEN stand-in for TintedCheckedTextView
 */
package unnamed;

import android.content.Context;
import android.widget.CheckedTextView;

public class TintedCheckedTextView extends CheckedTextView {

    public TintedCheckedTextView(Context context) {
        super(context);
    }
}
