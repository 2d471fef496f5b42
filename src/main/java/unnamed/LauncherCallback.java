/*
 * Results of the ad maker's launchers: the image picker (kind 0) answers with the chosen Uri, the
 * camera (kind 1) and the other activity launcher (kind 2) with an activity result whose data
 * carries the image Uri; an image received is taken over by UriImporter.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import ir.syromex.app.AdMakerActivity;

public final class LauncherCallback implements ResultCallback4 {
    public final AdMakerActivity activity;
    public final int kind;

    public LauncherCallback(AdMakerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final Object invoke(Object result) {
        Uri uri = null;
        if (result instanceof Uri) {
            uri = (Uri) result;
        } else if (result instanceof ActivityOutcome) {
            ActivityOutcome outcome = (ActivityOutcome) result;
            Intent data = outcome.data;
            if (outcome.resultCode == Activity.RESULT_OK && data != null) {
                uri = data.getData();
            }
        }
        if (uri != null) {
            UriImporter.handle(this.activity, uri);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onResult(Object result) {
        invoke(result);
    }
}
