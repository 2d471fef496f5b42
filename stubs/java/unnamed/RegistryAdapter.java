/*
 * GEN stand-in for RegistryAdapter
 */
package unnamed;

public class RegistryAdapter {
    public static Object INSTANCE;
}
