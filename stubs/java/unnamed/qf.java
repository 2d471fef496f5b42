/*
 * GEN stand-in for qf
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class qf {

    public qf(Context p0, AttributeSet p1) {
    }

    protected qf() {
    }
}
