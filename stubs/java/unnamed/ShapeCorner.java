/*
 * Replaces Material's CornerSize (renamed): a corner radius that may depend on the shape's bounds.
 */
package unnamed;

import android.graphics.RectF;

public abstract class ShapeCorner {
    /** The radius in pixels for a shape with these bounds. */
    public abstract float resolve(RectF bounds);
}
