/*
 * Text label created by UiFactory for list rows and notices.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

public class Label extends TextView {
    public Label(Context context) {
        super(context);
    }
}
