/*
 * Provides a singleton INSTANCE and a static alias defaultSpec for eq1.g.
 */
package unnamed;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
    public static final eq1 defaultSpec = eq1.g;
}
