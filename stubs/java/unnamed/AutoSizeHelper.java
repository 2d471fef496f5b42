/*
 * GEN stand-in for AutoSizeHelper
 */
package unnamed;

import android.widget.TextView;

public class AutoSizeHelper {

    public static void setUniform(TextView p0) {
    }
}
