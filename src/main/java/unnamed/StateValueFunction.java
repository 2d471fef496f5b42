/*
 * Writers of screen saved-state fields, by kind: each returns a copy of the state with one field
 * replaced. Kinds 0 to 3 write the ticket compose state (attachment name, MIME type, department to
 * restore, submitting flag), 4 to 7 the verification state (resend time, pending email, busy
 * flag, status).
 */
package unnamed;

/**
 * Each call builds a new state object and leaves the current one as it was, so callers must keep
 * the returned copy for the change to take effect.
 */
public final class StateValueFunction implements BinaryFunction {
    public final int kind;

    public StateValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object current, Object value) {
        // The kind is fixed when the object is built, but a kind outside 0 to 7 only throws when
        // invoke runs, not in the constructor.
        switch (this.kind) {
            case 0: {
                // Kinds 0 to 3 need a TicketComposeState, or the cast throws ClassCastException; a
                // null String value passes through as null.
                TicketComposeState s = (TicketComposeState) current;
                return new TicketComposeState(s.attachment, (String) value, s.attachmentMime, s.restoredDepartmentId, s.submitting);
            }
            case 1: {
                TicketComposeState s = (TicketComposeState) current;
                return new TicketComposeState(s.attachment, s.attachmentName, (String) value, s.restoredDepartmentId, s.submitting);
            }
            case 2: {
                TicketComposeState s = (TicketComposeState) current;
                // Any Number is accepted and truncated by intValue, so a Double 3.9 stores 3; a
                // null value throws NullPointerException when unboxed.
                return new TicketComposeState(s.attachment, s.attachmentName, s.attachmentMime, ((Number) value).intValue(), s.submitting);
            }
            case 3: {
                TicketComposeState s = (TicketComposeState) current;
                return new TicketComposeState(s.attachment, s.attachmentName, s.attachmentMime, s.restoredDepartmentId, ((Boolean) value).booleanValue());
            }
            case 4: {
                // The constructor takes status first, then resendAt, pendingEmail and busy, which
                // is not the kind order.
                VerificationState s = (VerificationState) current;
                return new VerificationState(s.status, ((Number) value).longValue(), s.pendingEmail, s.busy);
            }
            case 5: {
                VerificationState s = (VerificationState) current;
                return new VerificationState(s.status, s.resendAt, (String) value, s.busy);
            }
            case 6: {
                VerificationState s = (VerificationState) current;
                return new VerificationState(s.status, s.resendAt, s.pendingEmail, ((Boolean) value).booleanValue());
            }
            case 7: {
                VerificationState s = (VerificationState) current;
                return new VerificationState((VerificationStatus) value, s.resendAt, s.pendingEmail, s.busy);
            }
            default:
                throw new IllegalStateException("No state field for kind " + this.kind);
        }
    }
}
