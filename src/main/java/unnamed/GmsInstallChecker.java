/*
 * Reports whether com.google.android.gms is present or being installed, first by scanning the
 * package installer's sessions and then by asking PackageManager for the application's info.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GmsInstallChecker {
    public static final int SESSION_NONE = 0;

    public static final AtomicBoolean gmsInstallCheckStarted = new AtomicBoolean();

    public static final AtomicBoolean gmsInstallCheckFinished = new AtomicBoolean();

    public static boolean isGmsInstalled(Context ctx) {
        List<PackageInstaller.SessionInfo> sessions;
        // Any failure while listing sessions returns false at once, skipping the PackageManager
        // check.
        try {
            sessions = ctx.getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception e) {
            return false;
        }
        for (PackageInstaller.SessionInfo si : sessions) {
            // A session for the package counts as true even while its install is still pending.
            if ("com.google.android.gms".equals(si.getAppPackageName())) {
                return true;
            }
        }

        PackageManager pm = ctx.getPackageManager();
        try {
            // An absent package throws NameNotFoundException and yields false; otherwise the app's
            // enabled flag decides.
            ApplicationInfo info = pm.getApplicationInfo("com.google.android.gms", 8192);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            return false;
        }
    }
}
