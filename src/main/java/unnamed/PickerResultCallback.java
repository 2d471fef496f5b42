/*
 * Result of the ticket form's file picker (kind 15): a picked file that passes the attachment
 * checks becomes the ticket's attachment (read access is kept across restarts where the provider
 * allows it) and the form is refreshed; a cancelled pick changes nothing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import ir.syromex.app.TicketComposeActivity;

public final class PickerResultCallback implements ResultCallback4 {
    public final int kind;
    public final TicketComposeActivity activity;

    public PickerResultCallback(int kind, TicketComposeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        TicketComposeActivity activity = this.activity;
        if (!(result instanceof Uri) || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Uri uri = (Uri) result;
        AttachmentInfo info = AttachmentUtils.readAttachment(activity, uri, true);
        if (info == null) {
            return;
        }
        try {
            activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Throwable notPersistable) {
            // The file stays usable while this screen is open.
        }
        activity.attachmentDelegate.setValue(TicketComposeActivity.delegates[0], uri);
        activity.setAttachmentName(info.name);
        activity.setAttachmentMime(info.mimeType);
        TicketHelpers.refreshForm(activity);
    }
}
