/*
 * Kept by ApiClient next to its token store: tells whether requests can go out authenticated.
 */
package unnamed;

public final class SessionGuard {
    public final SecureSessionStore store;

    public SessionGuard(SecureSessionStore store) {
        this.store = store;
    }
}
