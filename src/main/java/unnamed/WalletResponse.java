/*
 * The wallet page data: balance, the charge limits (or the error loading them) and the
 * transactions (or the error loading them).
 */
package unnamed;

import java.util.List;

public final class WalletResponse {
    public final long balance;
    public final ChargeLimits limits;
    public final String limitsError;
    public final List transactions;
    public final String transactionsError;

    public WalletResponse(long balance, ChargeLimits limits, String limitsError, List transactions, String transactionsError) {
        this.balance = balance;
        this.limits = limits;
        this.limitsError = limitsError;
        this.transactions = transactions;
        this.transactionsError = transactionsError;
    }
}
