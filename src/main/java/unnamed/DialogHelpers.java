/*
 * Message dialogs of the onboarding screens: showMessage shows a message with a single "OK"
 * button that runs the follow-up when pressed (or when the dialog is dismissed otherwise);
 * reportError logs a failure of a named step and tells the user it failed; runGuarded runs a UI
 * step and reports instead of crashing when it throws.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class DialogHelpers {
    private DialogHelpers() {
    }

    public static void showMessage(Activity activity, String message, final Function0 onDone) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final boolean[] done = new boolean[1];
        final Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (!done[0]) {
                    done[0] = true;
                    if (onDone != null) {
                        onDone.invoke();
                    }
                }
            }
        };
        new AlertDialog.Builder(activity)
                .setMessage(message == null || message.trim().length() == 0 ? "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f." : message)
                .setPositiveButton("\u0628\u0627\u0634\u0647", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish.run();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish.run();
                    }
                })
                .show();
    }

    public static void reportError(Activity activity, Throwable error, String step) {
        Log.e("Syromex", "onboarding step failed: " + step, error);
        UiHelper.showToast(activity, "\u0627\u0646\u062c\u0627\u0645 \u0627\u06cc\u0646 \u0645\u0631\u062d\u0644\u0647 \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
    }

    public static void runGuarded(Activity activity, String step, Function0 block) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            block.invoke();
        } catch (Throwable error) {
            reportError(activity, error, step);
        }
    }
}
