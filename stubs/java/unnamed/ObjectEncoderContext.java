/*
 * Plain stand-in: replaces firebase encoders ObjectEncoderContext (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ObjectEncoderContext {

    public void writeLong(JsonWriter2 p0, Object p1) {
    }

    public void writeValue(JsonWriter2 p0, Object p1) {
    }
}
