/*
 * Plain stand-in: replaces Firebase encoders FieldDescriptor for messaging event encoder (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class PropertyDescriptor {

    public PropertyDescriptor(String p0, Object p1) {
    }

    protected PropertyDescriptor() {
    }
}
