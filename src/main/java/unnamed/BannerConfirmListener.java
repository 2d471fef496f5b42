/*
 * Positive button of the banner maker's "recipients only" confirmation (kind 0); the handling is
 * DialogButtonListener's confirm case, which this hands the click to.
 */
package unnamed;

import android.content.DialogInterface;

import ir.syromex.app.BannerMakerActivity;

public final class BannerConfirmListener implements DialogInterface.OnClickListener {
    public final BannerMakerActivity activity;
    public final int kind;

    public BannerConfirmListener(BannerMakerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new DialogButtonListener(this.activity, this.kind).onClick(dialog, which);
    }
}
