/*
 * GEN stand-in for OverlayLayout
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
