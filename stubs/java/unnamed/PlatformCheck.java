/*
 * Replaces the renamed protobuf-lite Android check: running on an Android device (Android's
 * libcore is there and this is not Robolectric).
 */
package unnamed;

public final class PlatformCheck {
    private static final boolean ON_ANDROID = classExists("libcore.io.Memory") && !classExists("org.robolectric.Robolectric");

    private PlatformCheck() {
    }

    private static boolean classExists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean isAndroid() {
        return ON_ANDROID;
    }
}
