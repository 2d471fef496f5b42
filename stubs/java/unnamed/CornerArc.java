/*
 * Replaces Material's CutCornerTreatment (corner family 1): the corner is cut by a straight line
 * from (0, size) to (size, 0), where size is the corner size times the interpolation.
 */
package unnamed;

public class CornerArc extends ScreenHelpers {
    @Override
    public void layoutAt(PathBuilder self, float heightFactor, float widthFactor) {
        float size = widthFactor * heightFactor;
        // Starts at (0, size) heading left, as the rounded corner does, then draws the cut.
        self.addArc(size, 180.0f, 90.0f);
        self.setHeading(180.0f);
        self.x = size;
        self.y = 0.0f;
        self.angle = 270.0f;
    }
}
