/*
 * Refreshes the ticket form after its attachment changed: the attachment line and remove button,
 * and the submit button, which is usable only while nothing is being sent.
 */
package unnamed;

import ir.syromex.app.TicketComposeActivity;

public final class TicketHelpers {
    private TicketHelpers() {
    }

    public static void refreshForm(TicketComposeActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ActivityHelpers.updateAttachmentUi(activity);
        boolean submitting = ((Boolean) activity.submittingDelegate.getValue(TicketComposeActivity.delegates[4], activity)).booleanValue();
        if (activity.submitButton != null) {
            activity.getSubmitButton().setEnabled(!submitting);
        }
    }
}
