/*
 * Plain stand-in: replaces LinearLayoutCompat.LayoutParams base of ActionMenuView params (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.ViewGroup;

public class BaseLayoutParams {

    public BaseLayoutParams(Object p0, Object p1) {
    }

    public BaseLayoutParams(ViewGroup.LayoutParams p0) {
    }

    protected BaseLayoutParams() {
    }
}
