/*
 * Stand-in for a renamed Jetpack Compose class (compose Path).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class PathBuilder {
    public Path path;
    public RectF rect;
    /** Shape path operations (arcs) and their shadow commands, in the order added. */
    public final java.util.List arcs = new java.util.ArrayList();
    public final java.util.List commands = new java.util.ArrayList();
    /** Heading of the pen in degrees and its end point. */
    public float angle;
    public float x;
    public float y;
    public FloatRect getBounds() { return null; }
    public void combine(Object p0, Object p1, int p2) { }
    public void addArc(float p0, float p1, float p2) { }
    public void setHeading(float p0) { }
}
