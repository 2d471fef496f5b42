/*
 * GEN stand-in for RecreateCallbacks
 */
package unnamed;

import android.app.Activity;

public class RecreateCallbacks {

    public RecreateCallbacks(Activity p0) {
    }

    protected RecreateCallbacks() {
    }
}
