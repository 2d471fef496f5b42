/*
 * Button of the grave profile's "request registered" dialog (kind 1): returns to the profile,
 * reporting success to the screen that opened this one.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import ir.syromex.app.GraveProfileActivity;

public final class GraveProfileClickListener implements DialogInterface.OnClickListener {
    public final GraveProfileActivity activity;
    public final int kind;

    public GraveProfileClickListener(GraveProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
