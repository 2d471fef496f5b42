/*
 * Stand-in for TextViewCompat's uniform auto-size call (API 27+) as the customer dashboard makes it
 * for the wallet balance: the text shrinks to fit, from 22 down to 16 sp in steps of 1 sp.
 */
package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

public class AutoSizeHelper {
    public static void setUniform(TextView view) {
        view.setAutoSizeTextTypeUniformWithConfiguration(16, 22, 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
