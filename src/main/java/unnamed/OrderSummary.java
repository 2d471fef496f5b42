/*
 * One order of the orders list: its id, status and creation time; as an OrderTarget it opens
 * that order.
 */
package unnamed;

public final class OrderSummary extends OrderTarget {
    public final String id;
    public final String status;
    public final String createdAt;

    public OrderSummary(String id, String status, String createdAt) {
        super(id);
        this.id = id;
        this.status = status;
        this.createdAt = createdAt;
    }
}
