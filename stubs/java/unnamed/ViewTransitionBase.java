/*
 * GEN stand-in for ViewTransitionBase
 */
package unnamed;

import android.view.View;

public class ViewTransitionBase {

    public ViewTransitionBase(View p0) {
    }

    protected ViewTransitionBase() {
    }
}
