/*
 * Value object holding a wallet's minimum, an optional maximum and a gateway list, with equality
 * over all three.
 */
package unnamed;

import java.util.List;

public final class WalletLimits {
    public final long minimum;
    public final Long maximum;
    public final List gateways;

    public WalletLimits(long minimum, Long maximum, List gateways) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.gateways = gateways;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletLimits)) return false;
        WalletLimits o = (WalletLimits) other;
        // maximum may be null and is compared through EqualityUtils, while gateways is
        // dereferenced directly.
        return minimum == o.minimum
                && EqualityUtils.areEqual(maximum, o.maximum)
                && gateways.equals(o.gateways);
    }

    @Override
    public int hashCode() {
        // Fields are mixed in equality order with factor 31, and a null maximum counts as 0.
        // Example: minimum 5 and maximum null give 155, and the result is then 155*31 plus the
        // gateways hash.
        int h = Long.hashCode(minimum);
        h = 31 * h + (maximum == null ? 0 : maximum.hashCode());
        h = 31 * h + gateways.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "WalletLimits(minimum=" + minimum + ", maximum=" + maximum + ", gateways=" + gateways + ")";
    }
}
