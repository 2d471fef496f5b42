/*
 * Stand-in for the title AppCompatTextView of AppCompat's Toolbar (see AppToolbar).
 */
package unnamed;

import android.content.Context;

public class TitleTextView extends TextMetricsSource {
    public TitleTextView(Context context) {
        super(context);
    }
}
