/*
 * One row of the wallet history: type, amount, status, date and the payment it belongs to.
 */
package unnamed;

public final class WalletTransaction {
    public final String type;
    public final long amount;
    public final String status;
    public final String date;
    public final String paymentId;

    public WalletTransaction(String type, long amount, String status, String date, String paymentId) {
        this.type = type;
        this.amount = amount;
        this.status = status;
        this.date = date;
        this.paymentId = paymentId;
    }
}
