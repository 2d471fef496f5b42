/*
 * Replaces the Android SDK version that Kotlin's PlatformImplementations reads (from
 * android.os.Build.VERSION.SDK_INT) to choose its implementation.
 */
package unnamed;

public final class SdkInfo {
    public static final Integer sdkVersion = Integer.valueOf(android.os.Build.VERSION.SDK_INT);

    private SdkInfo() {
    }
}
