/*
 * "Leave and discard" of the ad maker's exit dialog: the saved draft of this ad (its draft store,
 * getCartRepository) is deleted, then the ad maker closes.
 */
package unnamed;

import android.content.DialogInterface;

import ir.syromex.app.AdMakerActivity;

public final class ClearDraftListener implements DialogInterface.OnClickListener {
    public final AdMakerActivity activity;
    public final int kind;

    public ClearDraftListener(AdMakerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getCartRepository().clear();
        activity.finish();
    }
}
