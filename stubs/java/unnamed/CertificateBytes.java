/*
 * GEN stand-in for CertificateBytes
 */
package unnamed;

public class CertificateBytes {

    public CertificateBytes(byte[] p0) {
    }

    protected CertificateBytes() {
    }
}
