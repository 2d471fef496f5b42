/*
 * GEN stand-in for mf
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class mf {

    public mf(Context p0, AttributeSet p1, int p2) {
    }

    protected mf() {
    }
}
