/*
 * The session refresher ApiClient creates lazily: its token store, the refresh request, the
 * handler that clears an expired session and the one that reports a missing refresh token.
 */
package unnamed;

public final class SessionController extends SessionRefresher {
    public SessionController(SecureSessionStore store, ActionDispatcher2 refreshRequest, ActionSupplier onExpired, ActionSupplier onMissing) {
        super(store, refreshRequest, onExpired, onMissing);
    }
}
