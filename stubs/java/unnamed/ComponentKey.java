/*
 * Plain stand-in: replaces Firebase component dependency key (interface, isSet) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ComponentKey {

    public ComponentKey(InterfaceKey p0, boolean p1) {
    }

    protected ComponentKey() {
    }
}
