/*
 * Tap on the photo box of the ad maker (kind 3): opens the image picker for the deceased's
 * photo.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.AdMakerActivity;

public final class PhotoPickerAction implements View.OnClickListener {
    public final AdMakerActivity activity;
    public final int kind;

    public PhotoPickerAction(AdMakerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.getSubmitting()) {
            ImagePickerKt.showImagePicker(this.activity);
        }
    }
}
