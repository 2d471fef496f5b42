package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import ir.syromex.app.MainActivity;

import java.util.List;

/**
 * The "choose a navigation app" dialog: opens the picked app with its prepared intent; if that
 * app cannot be started, the plain geo: link is offered to the system instead.
 */
public final class NavigationAppClickListener implements DialogInterface.OnClickListener {
    public final List apps;
    public final NavigationResolver destination;
    public final Uri uri;
    public final MainActivity activity;

    public NavigationAppClickListener(List apps, NavigationResolver destination, Uri uri, MainActivity activity) {
        this.apps = apps;
        this.destination = destination;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (which < 0 || which >= apps.size()) {
            return;
        }
        NavigationApp app = (NavigationApp) apps.get(which);
        try {
            activity.startActivity(app.intent);
        } catch (RuntimeException notStarted) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (RuntimeException none) {
                AppUiHelpers.showToast(activity, "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u0645\u0633\u06cc\u0631\u06cc\u0627\u0628\u06cc \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f.");
            }
        }
    }
}
