/*
 * The order was refused because a payment is pending; error carries the server's code
 * (PENDING_PAYMENT_EXISTS or PENDING_EXTERNAL_PAYMENT), message and details.
 */
package unnamed;

public final class PendingPaymentEvent extends CartEvent {
    public final ErrorEvent error;

    public PendingPaymentEvent(ErrorEvent error) {
        this.error = error;
    }
}
