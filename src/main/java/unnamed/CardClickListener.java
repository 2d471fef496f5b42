/*
 * The "new announcement" card of the main screen (kind 2): a tap starts creating a new
 * announcement.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

public final class CardClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ActionSupplier action;
    public final int kind;

    public CardClickListener(MainActivity activity, ActionSupplier action, int kind) {
        this.activity = activity;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            this.action.get();
        }
    }
}
