/*
 * GEN stand-in for UnsafeBytes
 */
package unnamed;

public class UnsafeBytes {

    public static void putByte(byte[] p0, long p1, byte p2) {
    }
}
