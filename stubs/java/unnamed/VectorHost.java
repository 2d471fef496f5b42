/*
 * Stand-in for a renamed Jetpack Compose class (VectorComponent hosting root group, invalidation, transforms).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class VectorHost {
    public Object dirty;
    /** Asks for a redraw; nothing is drawn here, so the default does nothing. */
    public Invalidate invalidateCallback = () -> { };
    public GroupNode root;
    public float transformX;
    public float transformY;

    public interface Invalidate {
        void call();
    }
}
