/*
 * Plain stand-in: replaces protobuf-lite UnsafeUtil byte writes for UTF-8 encoding (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class UnsafeBytes {

    public static void putByte(byte[] p0, long p1, byte p2) {
    }
}
