/*
 * The deceased's memory gallery loader under the name ScreenRenderer gives it: the MemoriesLoader
 * (a thumbnail strip of images and videos, 20 a page, through MediaGalleryCallback mode 1).
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.ArrayList;

public final class GalleryLoader extends MemoriesLoader {
    public GalleryLoader(AttachGuard pageState, Holder pagination, android.widget.LinearLayout container,
            MainActivity activity, String deceasedKey, long userId, AppRoute listener,
            ArrayList items, ButtonHolder adapter) {
        super(pageState, pagination, container, activity, deceasedKey, userId, listener, items, adapter);
    }
}
