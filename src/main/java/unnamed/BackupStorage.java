/*
 * The app settings as the quick search reads them: isEnabled tells whether a user is signed in,
 * so the request is sent with the session's token (signed-out users search anonymously).
 */
package unnamed;

public final class BackupStorage {
    public final SecureSessionStore store;

    public BackupStorage(SecureSessionStore store) {
        this.store = store;
    }

    public static BackupStorage getAppSettings() {
        return new BackupStorage(CeremonyHelper.getSessionStore());
    }

    public boolean isEnabled() {
        return store.isLoggedIn();
    }
}
