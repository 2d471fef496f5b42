/*
 * GEN stand-in for kv1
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
