/*
 * Stand-in for a renamed Jetpack Compose class (Shape).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class UiShape {
    /** The outline of this shape at the given size: a plain rectangle (the default shape). */
    public PainterSource createOutline(long size, LayoutDirection layoutDirection, DrawScope density) {
        return new ImageSource();
    }
}
