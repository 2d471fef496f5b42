/*
 * When the dialog appears, it lets the window show the soft keyboard with resizing, then replaces
 * the positive button's click handling with a SubmitClickListener. That listener is built from the
 * two draft states, the dialog, the activity and the keepKeyboard flag.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.Window;

import ir.syromex.app.AdMakerActivity;

public final class DialogShowListener3 implements DialogInterface.OnShowListener {
    public final ActivityContext dialog;
    public final boolean keepKeyboard;
    public final AdMakerCeremonyDraftState positiveAction;
    public final AdMakerActivity activity;
    public final AdMakerCeremonyDraftState negativeAction;

    public DialogShowListener3(AdMakerCeremonyDraftState adMakerCeremonyDraftState, AdMakerCeremonyDraftState adMakerCeremonyDraftState2, ActivityContext activityContext, AdMakerActivity adMakerActivity, boolean z) {
        this.dialog = activityContext;
        this.keepKeyboard = z;
        this.positiveAction = adMakerCeremonyDraftState;
        this.activity = adMakerActivity;
        this.negativeAction = adMakerCeremonyDraftState2;
    }

    @Override 
    public final void onShow(DialogInterface dialogInterface) {
        ActivityContext activityContext = this.dialog;
        // Lets the dialog's text fields bring up the soft keyboard and resize the window for it.
        Window window = activityContext.getWindow();
        if (window != null) {
            // 131072 and 16 are the platform's FLAG_ALT_FOCUSABLE_IM and SOFT_INPUT_ADJUST_RESIZE
            // values.
            window.clearFlags(131072);
        }
        Window window2 = activityContext.getWindow();
        if (window2 != null) {
            window2.setSoftInputMode(16);
        }
        // -1 is the platform's positive-button id. The listener is set here, at show time, so it
        // replaces any listener given when the dialog was built.
        activityContext.getButton(-1).setOnClickListener(new SubmitClickListener(this.positiveAction, this.negativeAction, activityContext, this.activity, this.keepKeyboard));
    }
}
