/*
 * Chooses one PlatformCompat implementation at class load and shares it through compatImpl.
 * ModernPlatformCompat is used when the SDK version is unknown (null) or at least 34, and
 * LegacyPlatformCompat when the version is below 34.
 */
package unnamed;

public abstract class PlatformCompatHolder {
    public static final PlatformCompat compatImpl;

    public PlatformCompatHolder(int i) {
    }

    static {
        boolean z;
        Integer num = SdkInfo.sdkVersion;
        if (num != null && num.intValue() < 34) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            compatImpl = new ModernPlatformCompat();
        } else {
            compatImpl = new LegacyPlatformCompat();
        }
    }

    public PlatformCompatHolder() {
    }
}
