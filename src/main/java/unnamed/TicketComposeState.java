/*
 * Immutable value holding a ticket draft's optional attachment (URI, name and MIME type), a
 * restored department id and a submitting flag. copy$default rebuilds it with chosen fields
 * replaced. equals, hashCode and toString cover all five fields, so two states with the same
 * values compare equal.
 */
package unnamed;

import android.net.Uri;

public final class TicketComposeState {
    public final Uri attachment;
    public final String attachmentName;
    public final String attachmentMime;
    public final int restoredDepartmentId;
    public final boolean submitting;

    public TicketComposeState(Uri attachment, String attachmentName, String attachmentMime, int restoredDepartmentId, boolean submitting) {
        this.attachment = attachment;
        this.attachmentName = attachmentName;
        this.attachmentMime = attachmentMime;
        this.restoredDepartmentId = restoredDepartmentId;
        this.submitting = submitting;
    }

    /**
     * Each set bit of i2 keeps the current value instead of the passed one: 1 attachment, 2 name,
     * 4 MIME, 8 department id, 16 submitting. For example, i2 = 15 copies everything except
     * submitting, which takes z.
     */
    public static TicketComposeState copy$default(TicketComposeState ticketComposeState, Uri uri, String str, String str2, int i, boolean z, int i2) {
        if ((i2 & 1) != 0) {
            uri = ticketComposeState.attachment;
        }
        if ((i2 & 2) != 0) {
            str = ticketComposeState.attachmentName;
        }
        String str3 = str;
        if ((i2 & 4) != 0) {
            str2 = ticketComposeState.attachmentMime;
        }
        String str4 = str2;
        if ((i2 & 8) != 0) {
            i = ticketComposeState.restoredDepartmentId;
        }
        int i3 = i;
        if ((i2 & 16) != 0) {
            z = ticketComposeState.submitting;
        }
        return new TicketComposeState(uri, str3, str4, i3, z);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TicketComposeState)) {
                return false;
            }
            TicketComposeState ticketComposeState = (TicketComposeState) obj;
            // Only the attachment goes through the null-safe comparison; the name and MIME strings
            // are compared with their own equals, so they are expected to be non-null.
            if (!ViewHelpers.equalsNullSafe(this.attachment, ticketComposeState.attachment) || !this.attachmentName.equals(ticketComposeState.attachmentName) || !this.attachmentMime.equals(ticketComposeState.attachmentMime) || this.restoredDepartmentId != ticketComposeState.restoredDepartmentId || this.submitting != ticketComposeState.submitting) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Uri uri = this.attachment;
        // Folds the fields in order with multiplier 31, with a null attachment counting as 0, and
        // ends with 1231 for true or 1237 for false, the same values Boolean.hashCode uses.
        return ((CommonHelpers.hashWith(CommonHelpers.hashWith((uri == null ? 0 : uri.hashCode()) * 31, 31, this.attachmentName), 31, this.attachmentMime) + this.restoredDepartmentId) * 31) + (this.submitting ? 1231 : 1237);
    }

    public String toString() {
        Uri uri = this.attachment;
        String str = this.attachmentName;
        String str2 = this.attachmentMime;
        int i = this.restoredDepartmentId;
        boolean z = this.submitting;
        StringBuilder sb = new StringBuilder();
        sb.append("TicketComposeState(attachment=");
        sb.append(uri);
        sb.append(", attachmentName=");
        sb.append(str);
        sb.append(", attachmentMime=");
        sb.append(str2);
        sb.append(", restoredDepartmentId=");
        sb.append(i);
        sb.append(", submitting=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
