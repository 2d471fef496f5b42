/*
 * Stand-in for androidx.core's ContextCompat.checkSelfPermission: whether this process holds
 * the permission (PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED).
 * The same helpers as PermissionHelper, which holds them.
 */
package unnamed;

public final class PermissionChecks extends PermissionHelper {
    private PermissionChecks() {
    }
}
