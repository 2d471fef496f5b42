/*
 * Stand-in for a renamed Jetpack Compose class (rememberSaveable initial value supplier (scroll state)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class InitialValueSupplier {
    public InitialValueSupplier(int p0) {
    }
}
