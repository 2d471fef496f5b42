/*
 * Stand-in for a package's signing certificate as Play services compares it with the known
 * certificates (see CertificateHash).
 */
package unnamed;

public class CertificateBytes extends CertificateHash {
    public CertificateBytes(byte[] bytes) {
        super(bytes);
    }
}
