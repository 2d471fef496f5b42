/*
 * Dialog click handler whose action is fixed at construction by which, not by the button id passed
 * to onClick. Depending on that code it defers to ActivityHelper, calls the notifications or
 * logout-all endpoints of the activity's ApiClient2, re-runs or abandons the startup redirect, or
 * asks for the notification permission.
 */
package unnamed;

import android.content.DialogInterface;

import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;

import org.json.JSONObject;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final MainActivity activity;
    /** The onboarding screen whose maintenance dialog this serves (kinds 0 and 1), else null. */
    public final OnboardingActivity onboarding;

    public DialogClickListener(MainActivity activity, int which) {
        this.which = which;
        this.activity = activity;
        this.onboarding = null;
    }

    public DialogClickListener(OnboardingActivity onboarding, int which) {
        this.which = which;
        this.activity = null;
        this.onboarding = onboarding;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        int which = this.which;
        if (this.onboarding != null) {
            // The onboarding maintenance dialog: Exit (0) closes the app's task; Try again (1)
            // asks for the version policy again and re-runs the start-up routing.
            OnboardingActivity host = this.onboarding;
            host.setVersionPolicyDialogVisible(false);
            if (which == 0) {
                host.finishAffinity();
            } else {
                StartupUtils.checkForUpdate(host);
                AdPreviewHelper.reset(host);
            }
            return;
        }
        JSONObject body = null;
        MainActivity activity = this.activity;
        // Cases 0, 1 and 3 make the same ActivityHelper call, and the id argument of onClick is
        // never read.
        switch (which) {
            case 0:
                ActivityHelper.handleDialogChoice(activity);
                return;
            case 1:
                ActivityHelper.handleDialogChoice(activity);
                return;
            case 2:
                ApiClient2 apiClientW = activity.getApiClient();
                int unused = ApiPaths.flags;
                apiClientW.getClass();
                apiClientW.request("/v1/notifications", null, true, new ClickHandler3(activity, 26));
                return;
            case 3:
                ActivityHelper.handleDialogChoice(activity);
                return;
            case 4:
                ApiClient2 apiClientW2 = activity.getApiClient();
                MainActionCallback mainActionCallback = new MainActionCallback(activity, 6);
                // Default-argument mask: the body defaults to an empty JSON object.
                JSONObject requestBody = (0xa & 2) != 0 ? new JSONObject() : body;
                // Mask 0xa has bit 4 clear, so flag is true.
                boolean flag = (0xa & 4) == 0;
                apiClientW2.getClass();
                apiClientW2.http.postJson("/v1/auth/logout-all", requestBody, flag, null, mainActionCallback);
                return;
            case 5:
                // Both startup flags are cleared before the current intent is handled again with
                // true, so handleIncomingIntent sees neither flag set.
                activity.startupRedirectPending = false;
                activity.startupRedirectDone = false;
                IntentRouter.handleIncomingIntent(activity, activity.getIntent(), true);
                return;
            case 6:
                // finishAffinity closes this activity and those below it in the same task.
                activity.startupRedirectPending = false;
                activity.finishAffinity();
                return;
            default:
                // Any other code launches permissionLauncher with the POST_NOTIFICATIONS permission
                // name.
                activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
        }
    }
}
