/*
 * Loads remote images into image views through BitmapLoader: the pages of an announcement image,
 * or the first usable of several addresses.
 */
package unnamed;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public final class ImageLoader {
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
}
