/*
 * Access to the app settings for screens outside the main flow.
 */
package unnamed;

public final class AppSettingsLocator {
    private AppSettingsLocator() {
    }

    public static SecureSessionStore getAppSettings() {
        return AppComponents.getAppSettings();
    }
}
