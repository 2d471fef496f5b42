/*
 * GEN stand-in for w6
 */
package unnamed;

import android.app.Dialog;

public class w6 {
    public Object e;

    public Dialog i() {
        return null;
    }

    public void q(String p0, Object p1) {
    }
}
