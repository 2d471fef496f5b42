/*
 * The horizontal scroller of the filter chips: a plain HorizontalScrollView the chip row sits in.
 */
package unnamed;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class ChipScrollView extends HorizontalScrollView {
    public ChipScrollView(Context context) {
        super(context);
    }
}
