/*
 * A static initializer sets FLAGS to 0, which nothing here changes. On API level 30 and above it
 * calls SdkVersion.getExtensionVersion for each listed number, without keeping the results.
 */
package unnamed;

import android.os.Build;

public abstract class SdkFeatures {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            SdkVersion.getExtensionVersion(30);
        }
        if (i >= 30) {
            SdkVersion.getExtensionVersion(31);
        }
        if (i >= 30) {
            SdkVersion.getExtensionVersion(33);
        }
        if (i >= 30) {
            SdkVersion.getExtensionVersion(1000000);
        }
    }

    /** Build.VERSION.SDK_INT_FULL (major * 100000 + minor), read where the platform has it (API 36+). */
    public static int sdkIntFull() {
        try {
            return Build.VERSION.class.getField("SDK_INT_FULL").getInt(null);
        } catch (ReflectiveOperationException e) {
            return Build.VERSION.SDK_INT * 100000;
        }
    }
}
