/*
 * Stand-in for Material's ShapePath operations as the renamed corner treatments name them: an arc
 * operation inside a bounding oval (start and sweep angles in degrees), and the shadow command
 * that draws along that arc.
 */
package unnamed;

public final class PathSegments {
    private PathSegments() {
    }

    /** ShapePath.PathArcOperation: the arc's oval bounds and angles. */
    public static final class PathArcSegment {
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;
        public float startAngle;
        public float sweepAngle;

        public PathArcSegment(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    /** ShapePath.ArcShadowOperation: the shadow drawn along one arc operation. */
    public static final class ArcCommand {
        public final PathArcSegment arc;

        public ArcCommand(PathArcSegment arc) {
            this.arc = arc;
        }
    }
}
