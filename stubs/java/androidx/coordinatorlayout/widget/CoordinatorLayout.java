/*
 * GEN stand-in for CoordinatorLayout
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public void onChildViewsChanged(int p0) {
    }
}
