/*
 * Stand-in for a renamed Jetpack Compose class (draw Stroke style (width, miter, cap, join)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ShapeMode extends ScreenHelpers {
    public ShapeMode(float p0, float p1, int p2, int p3, int p4) {
    }
    /** A stroke style is no path piece: it adds nothing to a path. */
    @Override
    public void layoutAt(PathBuilder self, float heightFactor, float widthFactor) {
    }
}
