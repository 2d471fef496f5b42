/*
 * GEN stand-in for InterfaceKey
 */
package unnamed;

public class InterfaceKey {

    public static Object of(Class p0) {
        return null;
    }
}
