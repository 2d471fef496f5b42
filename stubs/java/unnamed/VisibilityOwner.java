/*
 * GEN stand-in for VisibilityOwner
 */
package unnamed;

import android.view.View;

public class VisibilityOwner {

    public void update(View p0) {
    }
}
