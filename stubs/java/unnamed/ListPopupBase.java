/*
 * GEN stand-in for ListPopupBase
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class ListPopupBase {

    public ListPopupBase(Context p0, AttributeSet p1, int p2, int p3) {
    }

    protected ListPopupBase() {
    }
}
