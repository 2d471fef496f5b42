/*
 * Immutable value pairing a network type with a mobile subtype, either possibly null, with
 * value-based equality, hashing and a readable string.
 */
package unnamed;

public final class NetworkConnectionInfo extends NetworkInfoBase {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof NetworkInfoBase) {
            NetworkInfoBase networkInfoBase = (NetworkInfoBase) o;
            NetworkType networkType = this.networkType;
            NetworkType connectionType = ((NetworkConnectionInfo) networkInfoBase).networkType;
            // A null field equals only null, otherwise that field's own equals decides, and both
            // fields must match.
            if (networkType == null ? connectionType == null : networkType.equals(connectionType)) {
                MobileSubtype mobileSubtype = this.mobileSubtype;
                MobileSubtype mobileSubtype2 = ((NetworkConnectionInfo) networkInfoBase).mobileSubtype;
                if (mobileSubtype == null ? mobileSubtype2 == null : mobileSubtype.equals(mobileSubtype2)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        NetworkType networkType = this.networkType;
        int i2 = networkType == null ? 0 : networkType.hashCode();
        // Mixes the first field's hash with the 1000003 multiplier before XOR-ing in the second.
        // When both fields are null the result is (0 ^ 1000003) * 1000003, wrapping in int
        // arithmetic, and XOR with 0 leaves it unchanged. Equal objects always produce equal
        // hashes, which keeps hashCode consistent with equals.
        int i = (i2 ^ 1000003) * 1000003;
        MobileSubtype mobileSubtype = this.mobileSubtype;
        int i3 = mobileSubtype == null ? 0 : mobileSubtype.hashCode();
        return i ^ i3;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
