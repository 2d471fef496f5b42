/*
 * GEN stand-in for ObjectPool
 */
package unnamed;

public class ObjectPool implements ObjectEncoder {

    public void encode(Object p0, JsonValueWriter2 p1) {
    }

    public void encode(Object p0, Object p1) {
    }
}
