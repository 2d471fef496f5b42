/*
 * Decodes the ad maker's image from its Uri on the activity's background executor (scaled down
 * to at most 1600 px, or 800 px for a preview) and hands the bitmap, or null when it cannot be
 * read, to the callback on the main thread. For editing (fullSize), the image goes instead to the
 * crop, rotate and brightness editor, and the callback gets the Uri of the saved copy.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import ir.syromex.app.AdMakerActivity;

import java.io.InputStream;

public final class ImageUriLoader {
    private ImageUriLoader() {
    }

    public static void load(final AdMakerActivity activity, final Uri uri, final boolean fullSize, final Callback callback) {
        if (fullSize) {
            ImagePreparer.prepare(activity, uri, true, callback);
            return;
        }
        activity.backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    int limit = fullSize ? 1600 : 800;
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                        BitmapFactory.decodeStream(in, null, bounds);
                    }
                    int sample = 1;
                    while (Math.max(bounds.outWidth, bounds.outHeight) / sample > limit) {
                        sample *= 2;
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = sample;
                    try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                    }
                } catch (Throwable unreadable) {
                    bitmap = null;
                }
                final Bitmap decoded = bitmap;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            callback.invoke(decoded);
                        }
                    }
                });
            }
        });
    }
}
