/*
 * GEN stand-in for ai
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class ai {

    public ai(Context p0, AttributeSet p1) {
    }

    protected ai() {
    }
}
