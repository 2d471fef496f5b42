/*
 * Holds one three-argument function, checked to take exactly three arguments once when the class
 * loads.
 */
package unnamed;

public abstract class StoreHolder {
    public static final TriFunction store;

    static {
        StoreInitializer initializer = StoreInitializer.INSTANCE;
        TypeChecks.checkFunctionArity(3, initializer);
        store = initializer;
    }
}
