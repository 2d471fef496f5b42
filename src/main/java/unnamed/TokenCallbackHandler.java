/*
 * Passes token lookup results into a TaskCompletionHolder. An error fails the task; a status-4
 * result that TokenRefreshPolicy does not flag for refresh completes it with a TokenPayload.
 */
package unnamed;

public final class TokenCallbackHandler implements ResultCallback6 {
    public final TokenRefreshPolicy duplicateFilter;
    public final TaskCompletionHolder tokenCallback;

    public TokenCallbackHandler(TokenRefreshPolicy tokenRefreshPolicy, TaskCompletionHolder taskCompletionHolder) {
        this.duplicateFilter = tokenRefreshPolicy;
        this.tokenCallback = taskCompletionHolder;
    }

    @Override // unnamed.ResultCallback6
    public final boolean onError(Exception exc) {
        this.tokenCallback.trySetException(exc);
        return true;
    }

    @Override // unnamed.ResultCallback6
    public final boolean onResult(TokenInfo tokenInfo) {
        // Any other status, or a token that needs refresh, returns false and leaves the task
        // unset.
        if (tokenInfo.status == 4 && !this.duplicateFilter.needsRefresh(tokenInfo)) {
            String str = tokenInfo.token;
            if (str != null) {
                this.tokenCallback.setResult(new TokenPayload(str, tokenInfo.expiry, tokenInfo.refreshAt));
                return true;
            }
            // A status-4 result with no token string is reported as a null-pointer failure.
            ComponentFactory.throwNullPointer("Null token");
        }
        return false;
    }
}
