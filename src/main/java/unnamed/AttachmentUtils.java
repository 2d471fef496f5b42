/*
 * Reads a ticket attachment picked from a Uri: its type must be allowed, its size within the
 * limit and its content readable; a passing file gives its cleaned name, type and size, a failing
 * one null (with the reason shown when showErrors is set).
 */
package unnamed;

import android.net.Uri;

import ir.syromex.app.TicketComposeActivity;

public final class AttachmentUtils {
    private AttachmentUtils() {
    }

    public static AttachmentInfo readAttachment(TicketComposeActivity activity, Uri uri, boolean showErrors) {
        return NavigationHelper.validateAttachment(activity, uri, showErrors);
    }
}
