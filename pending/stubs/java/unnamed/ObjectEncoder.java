/*
 * GEN stand-in for ObjectEncoder
 */
package unnamed;

public interface ObjectEncoder {

    void encode(Object p0, JsonValueWriter2 p1);

    void encode(Object p0, Object p1);
}
