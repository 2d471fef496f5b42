/*
 * Handles the intent MainActivity was started or resumed with (see SyromexUiHelpers.handleIntent).
 */
package unnamed;

import android.content.Intent;

import ir.syromex.app.MainActivity;

public final class IntentRouter {
    private IntentRouter() {
    }

    public static void handleIncomingIntent(MainActivity activity, Intent intent, boolean initial) {
        SyromexUiHelpers.handleIntent(activity, intent, initial);
    }
}
