/*
 * GEN stand-in for CertificateRegistry
 */
package unnamed;

import android.content.Context;

public class CertificateRegistry {

    public static void init(Context p0) {
    }
}
