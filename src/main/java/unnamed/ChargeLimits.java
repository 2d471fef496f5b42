/*
 * Limits of a wallet charge: the minimum, the maximum (null when unlimited) and the preset amounts
 * offered.
 */
package unnamed;

import java.util.List;

public final class ChargeLimits {
    public final long minAmount;
    public final Long maxAmount;
    public final List presetAmounts;

    public ChargeLimits(long minAmount, Long maxAmount, List presetAmounts) {
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.presetAmounts = presetAmounts;
    }
}
