/*
 * Replaces protobuf's WireFormat.FieldType: the field types with their ordinals (STRING 8, MESSAGE 10).
 */
package unnamed;

public class FieldType extends WireFieldType {
    public static final FieldType STRING = new FieldType(8);
    public static final FieldType MESSAGE = new FieldType(10);

    private final int ordinal;

    public FieldType(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public int ordinal() {
        return ordinal;
    }
}
