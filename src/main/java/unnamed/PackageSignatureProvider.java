/*
 * Reads the signatures of a named package from PackageManager and passes the type straight to the
 * superclass.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureProvider extends PushManager {

    @Override
    public final Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package with this name is installed.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public PackageSignatureProvider(int type) {
        super(type);
    }
}
