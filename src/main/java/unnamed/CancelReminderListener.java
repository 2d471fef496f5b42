/*
 * Cancels a ceremony reminder from the reminders list: the reminder of that deceased is switched
 * off on the server, then the list is drawn again; an error is shown and the button is usable again.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import ir.syromex.app.MainActivity;

import java.util.Collections;

public final class CancelReminderListener implements View.OnClickListener, Callback {
    public final long requestId;
    public final AppRoute scope;
    public final CeremonyReminder reminder;
    public final View button;
    public final MainActivity activity;

    public CancelReminderListener(long requestId, AppRoute scope, CeremonyReminder reminder, View button, MainActivity activity) {
        this.requestId = requestId;
        this.scope = scope;
        this.reminder = reminder;
        this.button = button;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        button.setEnabled(false);
        activity.getSessionHolder().post("/v1/deceased/" + Uri.encode(reminder.deceasedId) + "/reminder", null, true, null, this);
    }

    /** The answer to the cancel request. */
    @Override
    public Object invoke(Object result) {
        if (!AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
            return kotlin.Unit.INSTANCE;
        }
        if (result instanceof ApiError) {
            button.setEnabled(true);
            AppUiHelpers.showToast(activity, ((ApiError) result).message);
        } else {
            activity.showScreen(activity.getCurrent());
        }
        return kotlin.Unit.INSTANCE;
    }
}
