/*
 * GEN stand-in for si0
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public class si0 implements InputFilter {

    public si0(TextView p0) {
    }

    protected si0() {
    }

    public CharSequence filter(CharSequence p0, int p1, int p2, Spanned p3, int p4, int p5) {
        return null;
    }
}
