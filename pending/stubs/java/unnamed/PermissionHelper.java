/*
 * GEN stand-in for PermissionHelper
 */
package unnamed;

public class PermissionHelper {

    public static int checkPermissionCompat(AnnouncementCameraActivity p0, String p1) {
        return 0;
    }
}
