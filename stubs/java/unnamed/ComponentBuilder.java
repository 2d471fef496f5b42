/*
 * Plain stand-in: replaces Firebase Component.Builder from builderOf(interface) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ComponentBuilder {

    public ComponentBuilder(InterfaceKey p0, InterfaceKey[] p1) {
    }

    protected ComponentBuilder() {
    }
}
