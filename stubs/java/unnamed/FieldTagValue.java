/*
 * GEN stand-in for FieldTagValue
 */
package unnamed;

public class FieldTagValue {

    public FieldTagValue(int p0) {
    }

    protected FieldTagValue() {
    }
}
