/*
 * Stand-in for a renamed Jetpack Compose class (Compose RenderNode property helper).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class RenderNodeHelper {
    public static void setScaleY(Object p0, float p1) { }
    public static void finalizeNode(Object p0) { }
}
