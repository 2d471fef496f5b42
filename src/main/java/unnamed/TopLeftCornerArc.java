/*
 * Appends a quarter arc from 180 to 270 degrees inside a square of side 2 * widthFactor *
 * heightFactor placed at the origin. It records the arc as a segment and a command, and leaves the
 * pen heading 270 degrees at the arc's end.
 */
package unnamed;

public final class TopLeftCornerArc extends ScreenHelpers {
    @Override
    public final void layoutAt(PathBuilder self, float heightFactor, float widthFactor) {
        self.addArc(widthFactor * heightFactor, 180.0f, 90.0f);
        float diameter = widthFactor * 2.0f * heightFactor;
        PathSegments.PathArcSegment arcSegment = new PathSegments.PathArcSegment(0.0f, 0.0f, diameter, diameter);
        arcSegment.startAngle = 180.0f;
        arcSegment.sweepAngle = 90.0f;
        self.arcs.add(arcSegment);
        PathSegments.ArcCommand arcCommand = new PathSegments.ArcCommand(arcSegment);
        self.setHeading(180.0f);
        self.commands.add(arcCommand);
        self.angle = 270.0f;
        // The end point is the top middle of that square: with diameter 20, center and radius are
        // both 10, so x = 10 and y = 10 - 10 = 0, up to float rounding.
        float center = (0.0f + diameter) * 0.5f;
        float radius = (diameter - 0.0f) / 2.0f;
        self.x = (((float) Math.cos(Math.toRadians(270.0))) * radius) + center;
        self.y = (radius * ((float) Math.sin(Math.toRadians(270.0)))) + center;
    }
}
