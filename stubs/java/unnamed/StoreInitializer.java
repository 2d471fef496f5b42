/*
 * Stands in for the renamed Jetpack Compose three-argument operation that StoreHolder keeps as a
 * singleton (an operation of the composer's change list, applied to the applier, the slot table
 * and the remember manager). Compose's runtime composes nothing in this app and StoreHolder has no users,
 * so applying it changes nothing.
 */
package unnamed;

public final class StoreInitializer implements TriFunction {
    public static final StoreInitializer INSTANCE = new StoreInitializer();

    private StoreInitializer() {
    }

    @Override
    public Object invoke(Object applier, Object slots, Object rememberManager) {
        return kotlin.Unit.INSTANCE;
    }
}
