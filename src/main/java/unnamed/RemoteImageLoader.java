/*
 * Remote images of the home screen through BitmapLoader: start its cache, show addresses in a
 * view, and preload the slide images at their display size.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public final class RemoteImageLoader {
    private RemoteImageLoader() {
    }

    public static void ensureInitialized(Context context) {
        BitmapLoader.INSTANCE.init(context);
    }

    public static void load(ImageView view, List<String> urls, int placeholder) {
        BitmapLoader.display(view, urls, placeholder, false);
    }

    /** Decodes each slide into the memory cache (blocking; run it off the main thread). */
    public static void preload(List<SlideItem> slides) {
        for (SlideItem slide : slides) {
            try {
                BitmapLoader.loadBitmap(slide.width, slide.height, slide.url);
            } catch (RuntimeException failed) {
                // A slide that cannot be fetched now is loaded again when it is shown.
            }
        }
    }
}
