/*
 * Image loading helpers: load shows an image in an ImageView through the app's bitmap loader
 * (placeholder first, kept when there is nothing to load); decodeSampled downloads an image URL
 * and decodes it scaled down by powers of two so that it fits the given bounds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageLoader2 {
    public static final ImageLoader2 INSTANCE = new ImageLoader2();
    private static final int MAX_BYTES = 15 * 1024 * 1024;

    private ImageLoader2() {
    }

    public static void load(ImageView view, Object source, int placeholderRes) {
        String url = source == null ? "" : source.toString().trim();
        if (url.length() == 0) {
            view.setImageResource(placeholderRes);
            return;
        }
        BitmapLoader.displayUrl(view, url, placeholderRes);
    }

    /**
     * Returns the decoded bitmap, or null when the download fails, is too large or is not an
     * image.
     */
    public static Bitmap decodeSampled(int maxWidth, int maxHeight, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        try {
            if (connection.getResponseCode() != 200) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                if (out.size() > MAX_BYTES) {
                    return null;
                }
            }
            byte[] bytes = out.toByteArray();
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            int sample = 1;
            while (bounds.outWidth / sample > maxWidth || bounds.outHeight / sample > maxHeight) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } finally {
            connection.disconnect();
        }
    }
}
