/*
 * The order that an order row opens.
 */
package unnamed;

public class OrderTarget {
    public final String orderId;

    public OrderTarget(String orderId) {
        this.orderId = orderId;
    }
}
