/*
 * One order of the orders list: its id, status and creation time.
 */
package unnamed;

public final class OrderSummary {
    public final String id;
    public final String status;
    public final String createdAt;

    public OrderSummary(String id, String status, String createdAt) {
        this.id = id;
        this.status = status;
        this.createdAt = createdAt;
    }
}
