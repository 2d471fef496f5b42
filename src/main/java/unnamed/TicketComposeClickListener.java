/*
 * "Add attachment" on the ticket form (kind 0): opens the document picker for the allowed types
 * (JPEG, PNG, WebP, PDF, ZIP), unless a ticket is being sent. "Remove attachment" (kind 1) drops
 * the attachment from the form and refreshes it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.view.View;

import ir.syromex.app.TicketComposeActivity;

public final class TicketComposeClickListener implements View.OnClickListener, kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public static final String[] ALLOWED_TYPES = {"image/jpeg", "image/png", "image/webp", "application/pdf", "application/zip", "application/x-zip-compressed"};
    public final TicketComposeActivity activity;
    public final int kind;

    public TicketComposeClickListener(TicketComposeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TicketComposeActivity activity = this.activity;
        if (((Boolean) activity.submittingDelegate.getValue(TicketComposeActivity.delegates[4], activity)).booleanValue()) {
            return;
        }
        if (this.kind == 1) {
            activity.attachmentDelegate.setValue(TicketComposeActivity.delegates[0], null);
            activity.setAttachmentName("");
            activity.setAttachmentMime("");
            TicketHelpers.refreshForm(activity);
            return;
        }
        try {
            activity.attachmentPicker.launch(ALLOWED_TYPES);
        } catch (ActivityNotFoundException e) {
            UiHelper.showToast(activity, "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u0627\u06cc\u0644 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.");
        }
    }

    @Override
    public final kotlin.Unit invoke(View view) {
        onClick(view);
        return kotlin.Unit.INSTANCE;
    }
}
