/*
 * Immutable city entry holding an id, a name, a region and a province id, with value equality over
 * all four fields and a hash over the same fields.
 */
package unnamed;

public final class CityListItem extends CityEntry {
    /** The province's name: the region of a city list entry. */
    public final String provinceName;
    public final int id;
    public final String name;
    public final String region;
    public final int provinceId;

    /**
     * Arguments come in the order id, provinceId, name, region, which differs from the field
     * order. Because both ids are ints, swapping them still compiles.
     */
    public CityListItem(int id, int provinceId, String name, String region) {
        // The same city seen as a CityEntry, the type the directory parsers and merges read.
        super(id, provinceId, name, region);
        this.id = id;
        this.name = name;
        this.region = region;
        this.provinceId = provinceId;
        this.provinceName = region;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CityListItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", provinceId=");
        sb.append(this.provinceId);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CityListItem)) {
            return false;
        }
        CityListItem cityListItem = (CityListItem) obj;
        if (this.id != cityListItem.id) {
            return false;
        }
        // Name and region are compared null-safely, so two items whose names are both null can
        // still be equal.
        if (!TypefaceCompatBase.equalsNullSafe(this.name, cityListItem.name)) {
            return false;
        }
        if (!TypefaceCompatBase.equalsNullSafe(this.region, cityListItem.region)) {
            return false;
        }
        if (this.provinceId != cityListItem.provinceId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id, name and region are folded in turn through CommonHelpers.hashWith with multiplier
        // 31, and provinceId is added last.
        return this.provinceId + CommonHelpers.hashWith(CommonHelpers.hashWith(this.id * 31, 31, this.name), 31, this.region);
    }
}
