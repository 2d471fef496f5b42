/*
 * GEN stand-in for zg
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class zg {

    public zg(Context p0, AttributeSet p1) {
    }

    protected zg() {
    }
}
