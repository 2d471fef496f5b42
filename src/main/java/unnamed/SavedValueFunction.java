/*
 * Writer of the ticket compose screen's attachment field (kind 29): returns a copy of the
 * TicketComposeState holding the picked attachment Uri (null clears it).
 */
package unnamed;

import android.net.Uri;

public final class SavedValueFunction implements BinaryFunction {
    public final int kind;

    public SavedValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object current, Object value) {
        TicketComposeState s = (TicketComposeState) current;
        return new TicketComposeState((Uri) value, s.attachmentName, s.attachmentMime, s.restoredDepartmentId, s.submitting);
    }
}
