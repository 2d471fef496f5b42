/*
 * Stand-in for the holder of Compose's derived-state nesting counter (a snapshot thread-local).
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class Descriptors {
    public static FieldInfo primaryDescriptor;
}
