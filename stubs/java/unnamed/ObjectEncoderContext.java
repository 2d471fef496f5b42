/*
 * GEN stand-in for ObjectEncoderContext
 */
package unnamed;

public class ObjectEncoderContext {

    public void writeLong(JsonWriter2 p0, Object p1) {
    }

    public void writeValue(JsonWriter2 p0, Object p1) {
    }
}
