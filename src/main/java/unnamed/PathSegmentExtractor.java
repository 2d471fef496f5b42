/*
 * Copies the part of the measured path between two distances into the Path of a ba holder, using
 * PathMeasure.getSegment with a leading moveTo, and throws UnsupportedOperationException when
 * ScreenViewHelpers.isAndroidPath returns false.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathSegmentExtractor {
    public final PathMeasure pathMeasure;

    public PathSegmentExtractor(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final void extractSegment(float fromDistance, float toDistance, ba pathHolder) {
        if (ScreenViewHelpers.isAndroidPath(pathHolder)) {
            Path androidPath = pathHolder.a;
            PathMeasure pm = this.pathMeasure;
            pm.getSegment(fromDistance, toDistance, androidPath, true);
            return;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
}
