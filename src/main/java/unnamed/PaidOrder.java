/*
 * One paid order of the user's order list: id, creation time and status as the server sends them.
 */
package unnamed;

public final class PaidOrder {
    public final String orderId;
    public final String createdAt;
    public final String status;

    public PaidOrder(String orderId, String createdAt, String status) {
        this.orderId = orderId;
        this.createdAt = createdAt;
        this.status = status;
    }
}
