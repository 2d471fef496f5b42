/*
 * The login state as screens ask for it: one instance over the app's session store
 * (SecureSessionStore).
 */
package unnamed;

public final class SessionStore {
    private static volatile SessionStore instance;

    private SessionStore() {
    }

    public static SessionStore getInstance() {
        SessionStore current = instance;
        if (current == null) {
            synchronized (SessionStore.class) {
                current = instance;
                if (current == null) {
                    current = new SessionStore();
                    instance = current;
                }
            }
        }
        return current;
    }

    public boolean isLoggedIn() {
        return CeremonyHelper.getSessionStore().isLoggedIn();
    }
}
