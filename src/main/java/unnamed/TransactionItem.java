/*
 * One wallet transaction: amount, the label shown for it, status, creation time and the payment
 * reference that can still be followed up (null when there is none).
 */
package unnamed;

public final class TransactionItem {
    public final long amount;
    public final String label;
    public final String status;
    public final String createdAt;
    public final String reference;

    public TransactionItem(long amount, String label, String status, String createdAt, String reference) {
        this.amount = amount;
        this.label = label;
        this.status = status;
        this.createdAt = createdAt;
        this.reference = reference;
    }
}
