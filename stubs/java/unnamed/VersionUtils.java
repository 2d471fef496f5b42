/*
 * Stand-in for the SdkExtensions check that androidx.activity's photo picker makes.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public class VersionUtils {
    public static int extensionVersion() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) : 0;
    }
}
