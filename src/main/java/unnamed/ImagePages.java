/*
 * The image addresses of a zoomable announcement image, in display order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImagePages {
    public final List<String> urls;

    public ImagePages(List<String> urls) {
        this.urls = new ArrayList<>(urls);
    }
}
