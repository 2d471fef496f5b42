/*
 * A row of the signed-in devices: this device only says so; another device can be signed out
 * after confirming (its session is ended and the list drawn again).
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import ir.syromex.app.MainActivity;

/**
 * Serves both as the row's click listener and as a Callback, so a click and a direct invoke take
 * the same path through invoke.
 */
public final class DeviceClickListener implements View.OnClickListener, Callback {
    public final MainActivity activity;
    public final String sessionId;
    public final boolean isCurrent;

    public DeviceClickListener(MainActivity activity, String sessionId, boolean isCurrent) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.isCurrent = isCurrent;
    }

    @Override
    public void onClick(View view) {
        invoke(view);
    }

    @Override
    public Object invoke(Object view) {
        // The current device is never offered sign-out: a toast is shown and no dialog opens.
        if (isCurrent) {
            AppUiHelpers.showToast(activity, "\u0627\u06cc\u0646 \u0646\u0634\u0633\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0647\u0645\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0627\u0633\u062a.");
            return kotlin.Unit.INSTANCE;
        }
        // A null or blank session id leaves no session to act on, so the click is ignored without
        // any feedback.
        if (sessionId == null || sessionId.isBlank()) {
            return kotlin.Unit.INSTANCE;
        }
        // Only the positive button acts, through ActionClickListener with kind 2 and this row's
        // session id; the negative button has no listener and just closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage("\u0646\u0634\u0633\u062a \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u067e\u0627\u06cc\u0627\u0646 \u06cc\u0627\u0628\u062f\u061f")
                .setPositiveButton("\u062e\u0631\u0648\u062c \u062f\u0633\u062a\u06af\u0627\u0647", new ActionClickListener(activity, sessionId, 2))
                .setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null)
                .show();
        return kotlin.Unit.INSTANCE;
    }
}
