/*
 * Replaces the renamed Kotlin PlatformImplementations version check: the platform's API level
 * (null where it cannot be told; on Android it always can).
 */
package unnamed;

import android.os.Build;

public final class PlatformVersion {
    public static final Integer apiLevel = Build.VERSION.SDK_INT;

    private PlatformVersion() {
    }
}
