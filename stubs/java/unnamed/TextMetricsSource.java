/*
 * Stand-in for AppCompat's AppCompatTextView: a platform TextView.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Plain TextView: no AppCompat tinting or compat text handling.
 */
public class TextMetricsSource extends TextView {
    public TextMetricsSource(Context context) {
        super(context);
    }

    public TextMetricsSource(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
