/*
 * Stand-in for a renamed Jetpack Compose class (animation spec wrapper action).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SpecAction implements ds0 {
    public final Object target;
    public final int kind;

    public SpecAction(Object p0, int p1) {
        target = p0;
        kind = p1;
    }

    /** The animation's onCancel: the state stops running. */
    @Override
    public Object a() {
        if (target instanceof AnimationSettings) {
            ((AnimationSettings) target).h = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
