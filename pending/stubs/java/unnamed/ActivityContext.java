/*
 * GEN stand-in for ActivityContext
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class ActivityContext extends AlertDialog {

    public ActivityContext(Context context) {
        super(context);
    }
}
