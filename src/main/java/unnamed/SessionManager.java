/*
 * The signed-in session as the wallet helpers ask for it (SessionStore does the work).
 */
package unnamed;

public final class SessionManager {
    private SessionManager() {
    }

    public static SessionStore getInstance() {
        return SessionStore.getInstance();
    }
}
