/*
 * Plain stand-in: replaces AppCompat/Material view with default style attr (renamed library code);
 * only the members its callers use, with empty or default answers.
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
