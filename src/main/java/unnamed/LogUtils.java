/*
 * Access to the app container and its settings for the push code.
 */
package unnamed;

public final class LogUtils {
    private LogUtils() {
    }

    public static AppContainer getAppContainer() {
        return AppComponents.getAppContainer();
    }

    public static SecureSessionStore getAppSettings() {
        return AppComponents.getAppSettings();
    }
}
