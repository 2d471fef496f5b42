/*
 * The single instance of the commerce service: its purchasedOrders, cart, quote and launch
 * references (mapped by ResponseMapper kinds 4, 2, 5 and 3) turn order, cart, checkout-quote and
 * payment-launch answers into the app's models.
 */
package unnamed;

public final class OrderService implements CartParser {
    public static final OrderService INSTANCE = new OrderService();

    private OrderService() {
    }
}
