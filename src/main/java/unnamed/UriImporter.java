/*
 * Takes an image chosen for the ad maker: keeps read access to it, makes it the ad image (instead
 * of the current image of an edited ad), records it in the draft store, and redraws the form and,
 * for a digital obituary, the preview.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import ir.syromex.app.AdMakerActivity;

public final class UriImporter {
    private UriImporter() {
    }

    public static void handle(AdMakerActivity activity, Uri uri) {
        if (uri == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException notPersistable) {
            // Access lasts for this visit only; the draft then keeps the image while the app runs.
        }
        String type = activity.getContentResolver().getType(uri);
        if (type != null && !type.startsWith("image/")) {
            UiHelpers.showToast(activity, "فایل انتخاب‌شده تصویر نیست.");
            return;
        }
        activity.setImageUri(uri);
        activity.setUseCurrentImage(false);
        activity.getCartRepository().putString("image_uri", uri.toString());
        AdMakerState.saveAdMakerState(activity);
        DigitalObituaryController controller = activity.digitalAdHelper;
        if (controller != null) {
            controller.photoRemoved = false;
            controller.saveState();
            controller.scheduleRefresh();
        }
        AdMakerHelpers2.renderAdMaker(activity);
    }
}
