/*
 * Loads a cart banner into the banner maker's preview: the stored design (with the texts typed
 * so far as overrides) goes into the preview at once, and the banner's base image (main_url) is
 * downloaded on the render executor and drawn under it when it arrives. A screen that closed
 * meanwhile is left alone; an image that cannot be loaded leaves the design drawn without it and
 * shows a message.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.Toast;

import ir.syromex.app.BannerMakerActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreviewLoader {
    /** Largest side, in pixels, of the base image kept for the preview. */
    public static final int MAX_IMAGE_SIDE = 2048;

    private PreviewLoader() {
    }

    public static void load(BannerMakerActivity activity) {
        if (activity.canvas == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        BannerPreviewView canvas = activity.getCanvas();
        JSONObject design = activity.design;
        synchronized (canvas.lock) {
            try {
                canvas.designJson = design == null ? null : new JSONObject(design.toString());
            } catch (JSONException unreadable) {
                canvas.designJson = null;
            }
            for (Object entry : activity.texts.entrySet()) {
                Map.Entry text = (Map.Entry) entry;
                canvas.textOverrides.put(String.valueOf(text.getKey()), String.valueOf(text.getValue()));
            }
            canvas.baseBitmap = null;
        }
        canvas.invalidate();
        // A path the server gives (/images/...) is made a full address as for every image of the app.
        String url = UiFactory.normalizeImageUrl(activity.mainUrl, "banners");
        if (url == null) {
            return;
        }
        activity.setImageLoading$app(true);
        long revision = canvas.revision.get();
        activity.renderExecutor.execute(() -> {
            DecodedImage image = BitmapLoader.loadBitmap(MAX_IMAGE_SIDE, MAX_IMAGE_SIDE, url);
            Bitmap bitmap = image == null ? null : image.bitmap;
            activity.runOnUiThread(() -> applyImage(activity, canvas, revision, bitmap));
        });
    }

    static void applyImage(BannerMakerActivity activity, BannerPreviewView canvas, long revision, Bitmap bitmap) {
        if (activity.isFinishing() || activity.isDestroyed() || canvas.revision.get() != revision) {
            return;
        }
        activity.setImageLoading$app(false);
        if (bitmap == null) {
            Toast.makeText(activity, "\u062a\u0635\u0648\u06cc\u0631 \u0628\u0646\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u061b \u0627\u062a\u0635\u0627\u0644 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.", Toast.LENGTH_SHORT).show();
            return;
        }
        synchronized (canvas.lock) {
            canvas.baseBitmap = bitmap;
        }
        canvas.invalidate();
    }
}
