/*
 * The server's quote for paying the selected cart lines: the amount to pay (amount and payable
 * both name it), the wallet balance and whether it covers the amount, the payment gateways
 * offered, the cart revision and selected ids it was made for, and the selection contract it
 * follows ("cart-selection-v1"), sent back with the order.
 */
package unnamed;

import java.util.List;

public final class CheckoutQuote {
    public final long amount;
    public final long payable;
    public final long walletBalance;
    public final boolean walletSufficient;
    public final List gateways;
    public final String cartRevision;
    public final List selectedCartIds;
    public final String selectionContract;

    public CheckoutQuote(long payableAmount, long walletBalance, boolean walletSufficient, List gateways, List selectedIds, String cartRevision, String selectionContract) {
        this.amount = payableAmount;
        this.payable = payableAmount;
        this.walletBalance = walletBalance;
        this.walletSufficient = walletSufficient;
        this.gateways = gateways;
        this.cartRevision = cartRevision;
        this.selectedCartIds = selectedIds;
        this.selectionContract = selectionContract;
    }
}
