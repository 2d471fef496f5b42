/*
 * Clicks on the terms screen: kind 0 is the toolbar's back arrow and closes the screen, kind 1 is
 * the "saved copy shown" notice and loads the rules again.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.TermsActivity;

public final class TermsClickListener implements View.OnClickListener {
    public final TermsActivity activity;
    public final int kind;

    public TermsClickListener(TermsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.activity.finish();
        } else {
            TermsScreen.loadRules(this.activity);
        }
    }
}
