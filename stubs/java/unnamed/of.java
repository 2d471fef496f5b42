/*
 * GEN stand-in for of
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class of {

    public of(Context p0, AttributeSet p1, int p2) {
    }

    protected of() {
    }
}
