/*
 * GEN stand-in for Encoder
 */
package unnamed;

public class Encoder {

    public void encode(Object p0, JsonValueWriter2 p1) {
    }
}
