/*
 * Loads remote images into image views through BitmapLoader: the pages of an announcement image,
 * or the first usable of several addresses.
 * Image loading helpers: load shows an image in an ImageView through the app's bitmap loader
 * (placeholder first, kept when there is nothing to load); decodeSampled downloads an image URL
 * itself (the banner preview's template art, which the bitmap loader's host checks would refuse
 * from the stand-in) and decodes it through the bitmap loader's decodeSampled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();
    private static final int MAX_BYTES = 15 * 1024 * 1024;

    private ImageLoader() {
    }

    /** Shows the first loadable page; mask is the default-arguments mask of the original call. */
    public static void loadInto(ImageView view, ImagePages pages, int placeholder, int mask) {
        BitmapLoader.display(view, pages.urls, placeholder, false);
    }

    /**
     * Shows the first loadable of urls, skipping null and blank ones; mask is the default-arguments
     * mask of the original call.
     */
    public static void loadFirst(ImageView view, List<String> urls, int placeholder, int mask) {
        List<String> usable = new ArrayList<>();
        for (String url : urls) {
            if (url != null && !url.trim().isEmpty()) {
                usable.add(url);
            }
        }
        BitmapLoader.display(view, usable, placeholder, false);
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
            return BitmapLoader.decodeSampled(out.toByteArray(), maxWidth, maxHeight);
        } finally {
            connection.disconnect();
        }
    }
}
