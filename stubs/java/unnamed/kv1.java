/*
 * Plain stand-in: replaces firebase-encoders @Protobuf annotation (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class kv1 {

    public Object intEncoding() {
        return null;
    }

    public int tag() {
        return 0;
    }
}
