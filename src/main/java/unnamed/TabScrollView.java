/*
 * The horizontally scrolling strip of rule tabs on the terms screen: the first commit's
 * SnappingHorizontalScrollView, which scrolls freely while snapToChildren stays off.
 */
package unnamed;

import android.content.Context;

public final class TabScrollView extends SnappingHorizontalScrollView {
    public TabScrollView(Context context) {
        super(context);
    }
}
