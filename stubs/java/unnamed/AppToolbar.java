/*
 * Stand-in for AppCompat's Toolbar under the name the app's screens use (see
 * androidx.appcompat.widget.Toolbar, which does the work).
 */
package unnamed;

import android.content.Context;
import androidx.appcompat.widget.Toolbar;

public class AppToolbar extends Toolbar {
    public AppToolbar(Context context) {
        super(context);
    }

    public AppToolbar(Context context, int style) {
        super(context, style);
    }
}
