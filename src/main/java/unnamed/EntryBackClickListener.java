/*
 * Click listener of the back bar of the deceased-entry page: goes back as the system back key
 * does (an open overlay first, then the previous screen). kind is the R8 merge tag (4).
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

public final class EntryBackClickListener implements View.OnClickListener {
    public final int kind;
    private final MainActivity activity;

    public EntryBackClickListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!AppUiHelpers.handleBackPress(activity)) {
            AppUiHelpers.navigateClearingHistory(activity, new AppRoute(ContentType.HOME, null, null));
        }
    }
}
