/*
 * The order that an order row opens.
 */
package unnamed;

public final class OrderTarget {
    public final String orderId;

    public OrderTarget(String orderId) {
        this.orderId = orderId;
    }
}
