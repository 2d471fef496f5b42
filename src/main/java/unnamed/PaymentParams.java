/*
 * Parameters of a checkout request: the payment gateway the user chose.
 */
package unnamed;

public final class PaymentParams {
    public final String gateway;

    public PaymentParams(String gateway) {
        this.gateway = gateway;
    }
}
