/*
 * The ad maker's image source: hands on to the first commit's chooser (gallery or camera),
 * SyromexUtilKt.showImagePicker.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class ImagePickerKt {
    private ImagePickerKt() {
    }

    public static void showImagePicker(AdMakerActivity activity) {
        SyromexUtilKt.showImagePicker(activity);
    }
}
