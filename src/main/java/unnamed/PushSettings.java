/*
 * Whether this device should keep its push registration: only while someone is logged in and push
 * has not been unregistered (PushManager.unregistered, set by unregister and cleared by reset), the
 * same condition under which PushManager starts a registration.
 */
package unnamed;

public final class PushSettings {
    private static final PushSettings INSTANCE = new PushSettings();

    private PushSettings() {
    }

    public static PushSettings getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return LogUtils.getAppSettings().isLoggedIn() && !PushManager.unregistered;
    }
}
