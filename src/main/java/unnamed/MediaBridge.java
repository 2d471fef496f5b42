/*
 * The image editor as the media dialog sees it: the edited result (crop, rotation, brightness
 * applied) and the release of its bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface MediaBridge {
    Bitmap renderResult();

    void release();
}
