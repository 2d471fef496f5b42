/*
 * Stand-in for AppCompat's AlertDialog under the name that some callers use; every builder
 * creates the same dialog class, so each of these names fits it (see AlertDialogBuilder).
 */
package unnamed;

import android.content.Context;

public class ActionDialog extends ActivityContext {
    public ActionDialog(Context context) {
        super(context);
    }
}
