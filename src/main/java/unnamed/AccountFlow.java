/*
 * Reloads the account screen after the account changed on the server (e.g. a saved profile), so
 * what is shown matches the stored account.
 */
package unnamed;

import ir.syromex.app.AccountActivity;

public final class AccountFlow {
    private AccountFlow() {
    }

    public static void refreshAccount(AccountActivity activity) {
        AccountScreenLoader.loadAccountScreen(activity);
    }
}
