/*
 * GEN stand-in for TextMetricsSource
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

public class TextMetricsSource extends TextView {

    public TextMetricsSource(Context p0, Object p1) {
        super(p0);
    }
}
