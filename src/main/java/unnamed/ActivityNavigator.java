/*
 * Restarts the app from its launcher screen in a fresh task, as after the session ended.
 */
package unnamed;

import android.content.Intent;

import ir.syromex.app.MainActivity;
import ir.syromex.app.SafeLauncherActivity;

public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    public static void restart(MainActivity activity) {
        Intent intent = new Intent(activity, SafeLauncherActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
