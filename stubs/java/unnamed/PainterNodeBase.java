/*
 * Stand-in for a renamed Jetpack Compose class (compose painter modifier node base).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PainterNodeBase {
    public void setAlpha(float p0) { }
    public void setPainter(ColorFilterSpec p0) { }
    public long getSize() { return 0L; }
    public void draw(NodeDrawScope p0) { }
}
