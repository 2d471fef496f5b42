/*
 * GEN stand-in for PermissionUtils
 */
package unnamed;

public class PermissionUtils {

    public static int checkPermissionCompat(GraveProfileActivity p0, String p1) {
        return 0;
    }
}
