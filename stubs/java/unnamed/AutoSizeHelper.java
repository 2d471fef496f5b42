/*
 * Stand-in for TextViewCompat's uniform auto-size call (API 27+): the text shrinks to fit,
 * using the platform's default sizes.
 */
package unnamed;

import android.widget.TextView;

public class AutoSizeHelper {
    public static void setUniform(TextView view) {
        view.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
