/*
 * GEN stand-in for ComponentKey
 */
package unnamed;

public class ComponentKey {

    public ComponentKey(InterfaceKey p0, boolean p1) {
    }

    protected ComponentKey() {
    }
}
