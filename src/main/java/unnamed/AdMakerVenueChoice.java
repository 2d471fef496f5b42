/*
 * An immutable venue value made of an id, a name, an address, a city id and a village id, with
 * equality and hashing over all five fields.
 */
package unnamed;

public final class AdMakerVenueChoice {

    public final String address;

    public final String name;

    public final int id;

    public final int cityId;

    public final int villageId;

    /**
     * Name and address must not be null: getClass() throws NullPointerException before any field
     * is assigned.
     */
    public AdMakerVenueChoice(int id, String name, String address, int cityId, int villageId) {
        name.getClass();
        address.getClass();
        this.id = id;
        this.name = name;
        this.address = address;
        this.cityId = cityId;
        this.villageId = villageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdMakerVenueChoice)) {
            return false;
        }
        AdMakerVenueChoice other = (AdMakerVenueChoice) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!ObjectUtils.equalsNullSafe(this.name, other.name)) {
            return false;
        }
        if (!ObjectUtils.equalsNullSafe(this.address, other.address)) {
            return false;
        }
        if (this.cityId == other.cityId && this.villageId == other.villageId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains id, name and address with multiplier 31 through hashWith, then adds cityId and
        // folds in villageId. It covers the same fields as equals, so equal venues get equal
        // hashes.
        return (CommonHelpers.hashWith(CommonHelpers.hashWith(this.id * 31, 31, this.name), 31, this.address) + this.cityId) * 31 + this.villageId;
    }

    @Override
    public final String toString() {
        return "AdMakerVenueChoice(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", cityId=" + this.cityId + ", villageId=" + this.villageId + ")";
    }
}
