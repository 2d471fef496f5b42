/*
 * Runs when the ticket form comes back with an attachment it had before (kind 23): the file is
 * checked again, since it may have been deleted or its access revoked meanwhile; a file that no
 * longer passes is dropped from the form, a passing one refreshes its name and type.
 */
package unnamed;

import android.net.Uri;

import ir.syromex.app.TicketComposeActivity;

public final class AttachmentUploadBlock implements BinaryFunction {
    public final TicketComposeActivity activity;
    public final Uri uri;
    public final Object continuation;
    public final int kind;

    public AttachmentUploadBlock(TicketComposeActivity activity, Uri uri, Object continuation, int kind) {
        this.activity = activity;
        this.uri = uri;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TicketComposeActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        AttachmentInfo info = AttachmentUtils.readAttachment(activity, this.uri, false);
        if (info == null) {
            activity.attachmentDelegate.setValue(TicketComposeActivity.delegates[0], null);
            activity.setAttachmentName("");
            activity.setAttachmentMime("");
        } else {
            activity.setAttachmentName(info.name);
            activity.setAttachmentMime(info.mimeType);
        }
        TicketHelpers.refreshForm(activity);
        return UnitValue.INSTANCE;
    }
}
