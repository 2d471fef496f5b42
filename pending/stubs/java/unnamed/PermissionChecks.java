/*
 * GEN stand-in for PermissionChecks
 */
package unnamed;

import ir.syromex.app.MainActivity;

public class PermissionChecks {

    public static int checkPermissionCompat(MainActivity p0, String p1) {
        return 0;
    }
}
