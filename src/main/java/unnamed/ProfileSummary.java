/*
 * Counts shown on the profile: the number of orders and the wallet balance (null when the
 * response carried no profile, so an unknown balance differs from 0).
 */
package unnamed;

public final class ProfileSummary {
    public final int ordersCount;
    public final Long walletBalance;

    public ProfileSummary(int ordersCount, Long walletBalance) {
        this.ordersCount = ordersCount;
        this.walletBalance = walletBalance;
    }
}
