/*
 * Click listener of the home footer, the search bar and the place-registration prompt, by kind
 * (the R8 merge tag): 0 goes back as the back key does (the previous screen, else home); 4 (the
 * social icons) and 5 (the address, phone and e-mail lines) open the contact screen; 7 opens the
 * place report form in create mode; 8 (the terms line under the login form) opens the terms page.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ir.syromex.app.MainActivity;
import ir.syromex.app.PlaceReportActivity;

public final class MainScreenClickListener implements View.OnClickListener {
    private final MainActivity activity;
    public final int kind;

    public MainScreenClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                if (!AppUiHelpers.handleBackPress(activity)) {
                    AppUiHelpers.navigateClearingHistory(activity, new AppRoute(ContentType.HOME, null, null));
                }
                break;
            case 4:
            case 5:
                AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.CONTACT, null, null));
                break;
            case 7:
                activity.documentLauncher.launch(new Intent(activity, PlaceReportActivity.class).putExtra("mode", "create"));
                break;
            case 8:
                AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.CONTENT, "terms", "\u0642\u0648\u0627\u0646\u06cc\u0646 \u0646\u0645\u0648\u0646\u0647"));
                break;
            default:
                throw new IllegalStateException("cd kind " + kind);
        }
    }
}
