/*
 * Shared state of ApiClient's token refresh: the token store, the refresh request, what to do
 * when there is no refresh token (logout) and when the server rejects it (the session is
 * cleared), plus the lock and flags that let one refresh run while other requests wait.
 */
package unnamed;

public class SessionRefresher {
    /** Sends the refresh request for a refresh token and returns its ApiResult. */
    public static final class RefreshCall {
        final ActionDispatcher2 request;

        RefreshCall(ActionDispatcher2 request) {
            this.request = request;
        }

        public final Object requestRefresh(String refreshToken) {
            return this.request.dispatch(refreshToken);
        }
    }

    /** Reports a session that can no longer be refreshed. */
    public static final class Logout {
        final ActionSupplier action;

        Logout(ActionSupplier action) {
            this.action = action;
        }

        public final void onLogout() {
            this.action.invoke();
        }
    }

    public final SecureSessionStore store;
    public final RefreshCall client;
    public final ActionSupplier onExpired;
    public final Logout logout;
    public final Object lock = new Object();
    public boolean refreshing;
    public boolean refreshSucceeded;

    public SessionRefresher(SecureSessionStore store, ActionDispatcher2 refreshRequest, ActionSupplier onExpired, ActionSupplier onMissing) {
        this.store = store;
        this.client = new RefreshCall(refreshRequest);
        this.onExpired = onExpired;
        this.logout = new Logout(onMissing);
    }

    /**
     * The server refused this refresh token: unless another refresh has stored a newer one
     * meanwhile, the session is cleared and reported expired.
     */
    public final void invalidateRefresh(String refreshToken) {
        String current = this.store.decrypt("refresh");
        if (current == null || current.equals(refreshToken)) {
            this.onExpired.invoke();
        }
    }
}
