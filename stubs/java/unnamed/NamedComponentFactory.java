/*
 * GEN stand-in for NamedComponentFactory
 */
package unnamed;

public class NamedComponentFactory {

    public NamedComponentFactory(int p0, String p1, ComponentInfo p2) {
    }

    protected NamedComponentFactory() {
    }
}
