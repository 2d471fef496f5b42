/*
 * Immutable value that pairs a completion flag with the payment OrderInfo; equality, hash and text
 * are all derived from both fields.
 */
package unnamed;

public final class WalletChargeResult {
    public final boolean completed;
    public final OrderInfo payment;

    public WalletChargeResult(boolean z, OrderInfo orderInfo) {
        this.completed = z;
        this.payment = orderInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WalletChargeResult) {
                WalletChargeResult walletChargeResult = (WalletChargeResult) obj;
                // Two results are equal only when the flags match and the payments are equal.
                return this.completed == walletChargeResult.completed && this.payment.equals(walletChargeResult.payment);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // completed=true adds 1231*31 = 38161 to the payment's hash.
        return this.payment.hashCode() + ((this.completed ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        return "WalletChargeResult(completed=" + this.completed + ", payment=" + this.payment + ")";
    }
}
