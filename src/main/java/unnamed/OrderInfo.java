/*
 * Payment info of a placed order: the payment page URL or gateway token, the gateway name, the
 * order id and the reference id (details) passed along to the payment screen.
 */
package unnamed;

public final class OrderInfo {
    public final String url;
    public final String token;
    public final String gateway;
    public final String orderId;
    public final String details;

    public OrderInfo(String url, String token, String gateway, String orderId, String details) {
        this.url = url;
        this.token = token;
        this.gateway = gateway;
        this.orderId = orderId;
        this.details = details;
    }
}
