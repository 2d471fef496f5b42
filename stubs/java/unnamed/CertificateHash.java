/*
 * Stand-in for Play services' known certificate entry: the certificate bytes it matches.
 */
package unnamed;

import java.util.Arrays;

public class CertificateHash {
    public final byte[] bytes;

    public CertificateHash(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CertificateHash && Arrays.equals(bytes, ((CertificateHash) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
