/*
 * GEN stand-in for NestedScrollView
 */
package androidx.core.widget;

import android.content.Context;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {

    public NestedScrollView(Context p0) {
        super(p0);
    }

    public void v(int p0, int p1, boolean p2) {
    }
}
