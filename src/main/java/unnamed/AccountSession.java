/*
 * The user's session as the account screens see it: signed in while the session store holds a
 * session.
 */
package unnamed;

public final class AccountSession {
    private static final AccountSession INSTANCE = new AccountSession();

    private AccountSession() {
    }

    public static AccountSession get() {
        return INSTANCE;
    }

    public final boolean isSignedIn() {
        return CeremonyHelper.getSessionStore().isLoggedIn();
    }
}
