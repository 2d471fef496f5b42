/*
 * The choices of the ad maker's image source dialog (kind 2): the first item opens the system
 * picker for an image, the second the ad's own camera (AnnouncementCameraActivity, which answers
 * with the photo's content Uri); both answers come back to the activity's launcher callbacks,
 * which take the image over.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.AnnouncementCameraActivity;

public final class ImageLoaderAction implements DialogInterface.OnClickListener {
    public final AdMakerActivity activity;
    public final int kind;

    public ImageLoaderAction(AdMakerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            if (which == 0) {
                AdMakerState.collectStepOrLog(activity);
                activity.imagePickerLauncher.launch("image/*");
            } else {
                activity.cameraLauncher.launch(new Intent(activity, AnnouncementCameraActivity.class));
            }
        } catch (ActivityNotFoundException missing) {
            UiHelpers.showToast(activity, "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0635\u0648\u06cc\u0631 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.");
        }
    }
}
