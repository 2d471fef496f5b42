/*
 * Stand-in for androidx.core's ContextCompat.checkSelfPermission: whether this process holds
 * the permission (PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED).
 */
package unnamed;

import android.content.Context;
import android.os.Process;

public class PermissionChecks {
    public static int checkPermissionCompat(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
