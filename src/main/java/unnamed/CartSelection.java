/*
 * The checkout quote for the selected cart lines: amount to pay, wallet balance and whether it
 * covers the amount, the usable gateways, the selected line ids, and the cart revision and
 * selection contract to send back with the order.
 */
package unnamed;

import java.util.List;

public final class CartSelection {
    public final long payableAmount;
    public final long walletBalance;
    public final boolean walletSufficient;
    public final List gateways;
    public final List selectedIds;
    public final String cartRevision;
    public final String selectionContract;

    public CartSelection(long payableAmount, long walletBalance, boolean walletSufficient, List gateways, List selectedIds, String cartRevision, String selectionContract) {
        this.payableAmount = payableAmount;
        this.walletBalance = walletBalance;
        this.walletSufficient = walletSufficient;
        this.gateways = gateways;
        this.selectedIds = selectedIds;
        this.cartRevision = cartRevision;
        this.selectionContract = selectionContract;
    }
}
