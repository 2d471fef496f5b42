/*
 * "Leave" of a form's exit dialog: the form closes without saving what was entered.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public class ExitFormListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ExitFormListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
