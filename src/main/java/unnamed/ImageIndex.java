/*
 * The media catalog as BitmapLoader looks it up: entries by url and by placement, and the CDN
 * base (empty when images are served from the app's own host). EMPTY is used until a catalog
 * has been loaded.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ImageIndex {
    public static final ImageIndex EMPTY = new ImageIndex(Collections.emptyMap(), Collections.emptyMap(), "");
    public final Map byUrl;
    public final Map byPlacement;
    public final String cdnBase;

    public ImageIndex(Map byUrl, Map byPlacement, String cdnBase) {
        this.byUrl = byUrl;
        this.byPlacement = byPlacement;
        this.cdnBase = cdnBase == null ? "" : cdnBase;
    }
}
