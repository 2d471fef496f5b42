/*
 * GEN stand-in for WireFieldType
 */
package unnamed;

public class WireFieldType {
    public static GroupWireFieldType GROUP;

    public int ordinal() {
        return 0;
    }
}
