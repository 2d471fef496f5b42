/*
 * Copies a range out of a byte buffer before it is sent.
 */
package unnamed;

public interface Sender {
    byte[] slice(byte[] bytes, int offset, int length);
}
