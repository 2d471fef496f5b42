/*
 * Stand-in for a renamed Jetpack Compose class (compose Path factory).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PathFactory {
    public static <R> R newPath() { return null; }
    public static void invalidArgument(Object p0) { }
    /** A new empty path (Compose's Path(), backed by an android.graphics.Path). */
    public static DrawPath create() {
        DrawPath path = new DrawPath();
        path.path = new android.graphics.Path();
        return path;
    }
}
