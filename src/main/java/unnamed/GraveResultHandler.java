/*
 * Results of the grave profile screen's launchers, by kind: 0 the gallery pick (a Uri, or null
 * when cancelled), 1 the app's camera (an activity result whose data is the photo's Uri; the file
 * is the app's own, so it is a temporary one), 2 the location permission request (a map of
 * permission to granted). A picked photo goes through handlePickedImage; a granted permission
 * starts locating at once.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import ir.syromex.app.GraveProfileActivity;

import java.util.Map;

public final class GraveResultHandler implements ResultCallback4 {
    public final GraveProfileActivity activity;
    public final int kind;

    public GraveResultHandler(GraveProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        GraveProfileActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 0:
                if (result instanceof Uri) {
                    activity.handlePickedImage(false, (Uri) result);
                }
                return;
            case 1:
                if (result instanceof ActivityOutcome) {
                    ActivityOutcome outcome = (ActivityOutcome) result;
                    Uri photo = outcome.resultCode == Activity.RESULT_OK && outcome.data != null ? outcome.data.getData() : null;
                    if (photo != null) {
                        activity.handlePickedImage(true, photo);
                    }
                }
                return;
            default:
                boolean granted = false;
                if (result instanceof Map) {
                    for (Object value : ((Map) result).values()) {
                        granted |= Boolean.TRUE.equals(value);
                    }
                }
                if (granted) {
                    activity.requestLocation();
                } else {
                    Toast.makeText(activity, "\u0628\u0631\u0627\u06cc \u0645\u0633\u06cc\u0631\u06cc\u0627\u0628\u06cc\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0645\u0648\u0642\u0639\u06cc\u062a \u0644\u0627\u0632\u0645 \u0627\u0633\u062a.", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
