/*
 * Readers of screen saved-state fields, by kind: 2 to 6 read the ticket compose state
 * (attachment, its name, its MIME type, the department to restore, the submitting flag), 11 to 14
 * read the verification state (resend time, pending email, busy flag, status).
 */
package unnamed;

public final class StateKeyFunction implements Callback {
    public final int kind;

    public StateKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.kind) {
            case 2:
                return ((TicketComposeState) state).attachment;
            case 3:
                return ((TicketComposeState) state).attachmentName;
            case 4:
                return ((TicketComposeState) state).attachmentMime;
            case 5:
                return Integer.valueOf(((TicketComposeState) state).restoredDepartmentId);
            case 6:
                return Boolean.valueOf(((TicketComposeState) state).submitting);
            case 11:
                return Long.valueOf(((VerificationState) state).resendAt);
            case 12:
                return ((VerificationState) state).pendingEmail;
            case 13:
                return Boolean.valueOf(((VerificationState) state).busy);
            case 14:
                return ((VerificationState) state).status;
            default:
                throw new IllegalStateException("No state field for kind " + this.kind);
        }
    }
}
