/*
 * Stand-in for the MaterialTextView that Material's view inflater creates for <TextView>.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class ai extends TextMetricsSource {
    public ai(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
