/*
 * GEN stand-in for ComponentBuilder
 */
package unnamed;

public class ComponentBuilder {

    public ComponentBuilder(InterfaceKey p0, InterfaceKey[] p1) {
    }

    protected ComponentBuilder() {
    }
}
