/*
 * Turns window insets into view padding. The base padding from the constructor is added to the
 * insets on each call, so repeated calls recompute from the base instead of piling up.
 */
package unnamed;

import android.view.View;

public final class InsetPaddingListener implements pj1 {
    public final int paddingStart, paddingTop, paddingEnd, paddingBottom;
    public final boolean useInsetTop;

    public InsetPaddingListener(boolean useInsetTop, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.useInsetTop = useInsetTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    // adds the window insets to the base padding; the top inset only when requested
    @Override
    public final ju2 g(View v, ju2 insets) {
        i11 bars = insets.a.h(519);
        int left = bars.a;
        // setPadding takes absolute left, top, right and bottom values, so paddingStart always
        // goes on the left even in right-to-left layouts. The insets are returned unchanged for
        // the caller.
        v.setPadding(this.paddingStart + left, (this.useInsetTop ? bars.b : 0) + this.paddingTop, this.paddingEnd + bars.c, bars.d + this.paddingBottom);
        return insets;
    }
}
