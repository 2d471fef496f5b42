/*
 * A tap on the darkened area around MainActivity's overlay closes the overlay (kind 1).
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

public final class OverlayClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public OverlayClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppHelpers2.dismissOverlay(activity, true, null);
    }
}
