/*
 * GEN stand-in for PropertyDescriptor
 */
package unnamed;

public class PropertyDescriptor {

    public PropertyDescriptor(String p0, Object p1) {
    }

    protected PropertyDescriptor() {
    }
}
