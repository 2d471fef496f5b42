/*
 * Stand-in for a renamed Jetpack Compose class (Flow block observing animator duration scale setting).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ScaleSettingFlowBlock implements BinaryFunction {
    public ScaleSettingFlowBlock(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
    }

    /** The flow body; nothing collects this flow here (see SyromexUiHelpers.stateInScope). */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
