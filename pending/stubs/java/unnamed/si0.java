/*
 * GEN stand-in for si0
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public class si0 implements InputFilter {

    public si0(TextView p0) {
    }

    protected si0() {
    }
}
