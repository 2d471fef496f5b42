/*
 * Opens the system picker for the ad maker's image (images only); the chosen Uri comes back to
 * the activity's image picker callback.
 */
package unnamed;

import android.content.ActivityNotFoundException;

import ir.syromex.app.AdMakerActivity;

public final class ImagePickerKt {
    private ImagePickerKt() {
    }

    public static void showImagePicker(AdMakerActivity activity) {
        AdMakerState.collectStepOrLog(activity);
        try {
            activity.imagePickerLauncher.launch("image/*");
        } catch (ActivityNotFoundException missing) {
            UiHelpers.showToast(activity, "برنامه‌ای برای انتخاب تصویر پیدا نشد.");
        }
    }
}
