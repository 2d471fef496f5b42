/*
 * Plain stand-in: replaces Play services Google certificates registry init (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.content.Context;

public class CertificateRegistry {

    public static void init(Context p0) {
    }
}
