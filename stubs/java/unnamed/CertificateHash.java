/*
 * GEN stand-in for CertificateHash
 */
package unnamed;

public class CertificateHash {

}
