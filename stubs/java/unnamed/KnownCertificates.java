/*
 * Stand-in for Play services' known Google certificates: no Google-signed Play services
 * exists here, so every list is empty and no package matches as genuine Google software.
 */
package unnamed;

import java.util.Collections;

public class KnownCertificates {
    public static final ImmutableItems TRUSTED_LIST = new ImmutableItems(Collections.emptyList());
    public static final ImmutableItems STRICT_LIST = new ImmutableItems(Collections.emptyList());
    public static final CertificateHash[] CERTIFICATES = {new CertificateHash(new byte[0]), new CertificateHash(new byte[0])};
}
