/*
 * GEN stand-in for bj0
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public class bj0 implements TransformationMethod {
    public Object d;

    public bj0(TransformationMethod p0) {
    }

    protected bj0() {
    }

    public void onFocusChanged(View p0, CharSequence p1, boolean p2, int p3, Rect p4) {
    }
}
