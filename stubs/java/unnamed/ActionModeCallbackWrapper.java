/*
 * GEN stand-in for ActionModeCallbackWrapper
 */
package unnamed;

import android.widget.TextView;

public class ActionModeCallbackWrapper {
    public IntRange2 wrapped;

    public ActionModeCallbackWrapper(Callback p0, TextView p1) {
    }

    protected ActionModeCallbackWrapper() {
    }
}
