/*
 * Replaces Material's AbsoluteCornerSize (renamed): a corner radius of a fixed number of pixels.
 */
package unnamed;

import android.graphics.RectF;

public final class FixedCornerSize extends ShapeCorner {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float resolve(RectF bounds) {
        return size;
    }
}
