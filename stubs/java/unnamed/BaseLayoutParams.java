/*
 * GEN stand-in for BaseLayoutParams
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
