/*
 * Plain stand-in: replaces protobuf-lite WireFormat.FieldType for map entries (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class WireFieldType {
    public static GroupWireFieldType GROUP;

    public int ordinal() {
        return 0;
    }
}
