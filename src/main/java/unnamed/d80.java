/*
 * The horizontal scroller of the filter chips: a plain HorizontalScrollView the chip row sits in.
 */
package unnamed;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class d80 extends HorizontalScrollView {
    public d80(Context context) {
        super(context);
    }
}
