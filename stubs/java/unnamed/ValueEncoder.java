/*
 * GEN stand-in for ValueEncoder
 */
package unnamed;

public interface ValueEncoder {

    void encode(Object p0, Object p1);
}
