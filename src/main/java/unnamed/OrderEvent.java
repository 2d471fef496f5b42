/*
 * The order was placed; order is its OrderInfo (payment URL or token, gateway and order id).
 */
package unnamed;

public final class OrderEvent extends CartEvent {
    public final OrderInfo order;

    public OrderEvent(OrderInfo order) {
        this.order = order;
    }
}
