/*
 * The horizontally scrolling strip of rule tabs on the terms screen.
 */
package unnamed;

import android.content.Context;

public final class TabScrollView extends ScrollTarget {
    public TabScrollView(Context context) {
        super(context);
    }
}
