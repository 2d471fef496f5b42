/*
 * Vertical container of the home banner carousel (the strip, then its dots): right-to-left, and
 * never shorter than the strip's height in dp, so the page does not jump while images load.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class CarouselContainer extends LinearLayout {
    public CarouselContainer(Context context, int stripHeightDp) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        setMinimumHeight(ViewUtils.dp(context, stripHeightDp));
    }
}
