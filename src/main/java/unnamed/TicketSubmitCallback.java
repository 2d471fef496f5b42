/*
 * The answer to creating a support ticket (kind 0 without, kind 1 with an attachment). For the
 * latest submission of a form still open: the form is usable again; a created ticket closes the
 * form with RESULT_OK (MainActivity then shows the tickets), an error is shown under the form.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import ir.syromex.app.TicketComposeActivity;

import java.util.concurrent.atomic.AtomicLong;

public final class TicketSubmitCallback implements Callback {
    public final TicketComposeActivity activity;
    public final long requestId;
    public final TextView statusView;
    public final int kind;

    public TicketSubmitCallback(TicketComposeActivity activity, long requestId, TextView statusView, int kind) {
        this.activity = activity;
        this.requestId = requestId;
        this.statusView = statusView;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (activity.isFinishing() || activity.isDestroyed()
                || ((AtomicLong) activity.sequenceCounter.value).get() != requestId) {
            return kotlin.Unit.INSTANCE;
        }
        activity.submittingDelegate.setValue(TicketComposeActivity.delegates[4], Boolean.FALSE);
        activity.getSubmitButton().setEnabled(true);
        activity.getSubmitButton().setText("\u0627\u0631\u0633\u0627\u0644 \u062a\u06cc\u06a9\u062a");
        if (result instanceof ApiError) {
            statusView.setTextColor(ResourceIds.errorColorInt);
            statusView.setText(((ApiError) result).message);
            return kotlin.Unit.INSTANCE;
        }
        statusView.setTextColor(ResourceIds.successColor);
        statusView.setText("\u062a\u06cc\u06a9\u062a \u062b\u0628\u062a \u0634\u062f.");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
