/*
 * Plain stand-in: replaces Protobuf annotation implementation (tag value) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class FieldTagValue {

    public FieldTagValue(int p0) {
    }

    protected FieldTagValue() {
    }
}
