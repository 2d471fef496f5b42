/*
 * Outcome of placing a cart order: an OrderEvent with the order's payment info, or a
 * PendingPaymentEvent when the server reports a payment already in progress.
 */
package unnamed;

public abstract class CartEvent {
}
