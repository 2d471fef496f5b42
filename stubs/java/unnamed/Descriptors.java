/*
 * Stand-in for the holder of Compose's derived-state nesting counter (a snapshot thread-local).
 */
package unnamed;

public class Descriptors {
    public static final FieldInfo primaryDescriptor = new FieldInfo();
}
