/*
 * Stand-in for AppCompat's AlertController.AlertParams under the name that some callers
 * use; builders hand out one object that every such name can be cast to (see s6).
 */
package unnamed;

import android.content.Context;

public class ActionDialogParams extends AlertParams {
    public ActionDialogParams(Context context) {
        super(context);
    }
}
