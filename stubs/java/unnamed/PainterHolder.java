/*
 * Stand-in for a renamed Jetpack Compose class (compose painter holder).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PainterHolder {
    public Object invalidateCallback;
    public MutableState fallbackPainter;
    public PainterHolder(Object p0) {
    }
    public void draw(Object p0, float p1, Object p2) { }
}
