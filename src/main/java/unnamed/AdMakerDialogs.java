/*
 * The ad maker's image options: choose an image from the device, or remove the chosen one.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import ir.syromex.app.AdMakerActivity;

public final class AdMakerDialogs {
    private AdMakerDialogs() {
    }

    public static void show(final AdMakerActivity activity) {
        // Nothing opens while the activity is closing or an ad is being submitted.
        if (activity.isFinishing() || activity.getSubmitting()) {
            return;
        }
        // Read once when the dialog opens; the options are not rebuilt if the image changes while
        // it is showing.
        final boolean hasImage = activity.getImageUri() != null;
        // Index 0 always means picking an image; index 1 exists only when an image is already
        // chosen.
        String[] options = hasImage ? new String[]{"انتخاب تصویر دیگر", "حذف تصویر"} : new String[]{"انتخاب تصویر"};
        new AlertDialog.Builder(activity).setTitle("تصویر اعلامیه")
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            ImagePickerKt.showImagePicker(activity);
                            return;
                        }
                        // Reached only for removal: it clears the image, blanks the stored
                        // image_uri, saves the draft and redraws so the preview empties.
                        activity.setImageUri(null);
                        activity.getCartRepository().putString("image_uri", "");
                        AdMakerState.saveAdMakerState(activity);
                        AdMakerHelpers2.renderAdMaker(activity);
                    }
                })
                .setNegativeButton("انصراف", null)
                .show();
    }
}
