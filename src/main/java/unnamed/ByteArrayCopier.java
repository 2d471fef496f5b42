/*
 * Renamed library interface: copies a range of a byte array into a new array.
 */
package unnamed;

public interface ByteArrayCopier {
    byte[] d(byte[] data, int start, int length);
}
