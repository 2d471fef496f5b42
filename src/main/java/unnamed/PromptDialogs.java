package unnamed;

import android.app.AlertDialog;

import ir.syromex.app.MainActivity;

import kotlin.jvm.functions.Function0;

/** Confirmation prompts: the question with "continue" and "cancel"; continue runs the action. */
public final class PromptDialogs {
    private PromptDialogs() {
    }

    public static void show(MainActivity activity, String message, Function0 onConfirm) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null)
                .setPositiveButton("\u0627\u062f\u0627\u0645\u0647", (dialog, which) -> onConfirm.invoke())
                .show();
    }
}
