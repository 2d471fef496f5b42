/*
 * Toolbar navigation and route buttons: kind 0 is the account screen's back arrow (asks before
 * dropping unsaved edits), kind 1 the account's residence field (opens the city picker unless
 * the account is saving or loading), kind 2 the main screen's toolbar arrow (goes back one route), kind 11
 * opens turn-by-turn routing to a grave or cemetery in the user's maps app.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.MainActivity;

import java.util.Locale;

import org.json.JSONObject;

public final class NavigationClickListener implements View.OnClickListener {
    public final Object activity;
    public final JSONObject navigation;
    public final int kind;

    public NavigationClickListener(Object activity, int kind) {
        this(activity, null, kind);
    }

    public NavigationClickListener(Object activity, JSONObject navigation, int kind) {
        this.activity = activity;
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityUtils.confirmLeave((AccountActivity) this.activity);
                return;
            case 1:
                AppUiHelper.openResidenceCityPicker((AccountActivity) this.activity);
                return;
            case 2:
                AppUiHelpers.handleBackPress((MainActivity) this.activity);
                return;
            default: {
                MainActivity main = (MainActivity) this.activity;
                double latitude = this.navigation.optDouble("latitude");
                double longitude = this.navigation.optDouble("longitude");
                if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
                    UiHelper.showToast(main, "\u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u0633\u06cc\u0631\u06cc\u0627\u0628\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.");
                    return;
                }
                String point = String.format(Locale.ROOT, "%.6f,%.6f", latitude, longitude);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point));
                try {
                    main.startActivity(Intent.createChooser(intent, "\u0645\u0633\u06cc\u0631\u06cc\u0627\u0628\u06cc \u0628\u0627"));
                } catch (ActivityNotFoundException e) {
                    UiHelper.showToast(main, "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0645\u0633\u06cc\u0631\u06cc\u0627\u0628\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.");
                }
                return;
            }
        }
    }
}
