/*
 * The row of the list cards: a plain LinearLayout that the card builders lay out (orientation,
 * direction, gravity and padding are set by the caller).
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class RowLayout extends LinearLayout {
    public RowLayout(Context context) {
        super(context);
    }
}
