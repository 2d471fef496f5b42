/*
 * Plain stand-in: replaces appcompat ActionBarOverlayLayout (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class OverlayLayout extends FrameLayout {

    public OverlayLayout(Context context) {
        super(context);
    }

    public void setHideOnContentScrollEnabled(Object p0) {
    }
}
