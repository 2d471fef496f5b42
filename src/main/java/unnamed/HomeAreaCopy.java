/*
 * Immutable display text for a home area: a province id, a province name, a province description
 * and a city description. copyWith lays a second instance over this one field by field, keeping
 * this instance's values wherever the other is missing. Equality covers all four fields and
 * compares the strings null-safely.
 */
package unnamed;

public final class HomeAreaCopy {
    public final int provinceId;
    public final String provinceName;
    public final String provinceDescription;
    public final String cityDescription;
    /** The same values under the names the home area code reads: id, name, description, extra. */
    public final int id;
    public final String name;
    public final String description;
    public final String extra;

    public HomeAreaCopy(int provinceId, String provinceName, String provinceDescription, String cityDescription) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.provinceDescription = provinceDescription;
        this.cityDescription = cityDescription;
        this.id = provinceId;
        this.name = provinceName;
        this.description = provinceDescription;
        this.extra = cityDescription;
    }

    // Takes the other copy's values, falling back to this one's where they are missing or blank
    public final HomeAreaCopy copyWith(HomeAreaCopy other) {
        // Only a positive id counts as supplied. With this.provinceId 7, an other.provinceId of 3
        // yields 3, while 0 or -1 keeps 7.
        Integer otherProvinceId = Integer.valueOf(other.provinceId);
        if (!(otherProvinceId.intValue() > 0)) {
            otherProvinceId = null;
        }
        int id = otherProvinceId != null ? otherProvinceId.intValue() : this.provinceId;
        String name = other.provinceName;
        // A blank string from the other copy never replaces this copy's value, so a partial update
        // cannot wipe a name. The same rule applies to both descriptions below.
        if (StringHelpers.isBlank(name)) {
            name = this.provinceName;
        }
        String description = other.provinceDescription;
        if (StringHelpers.isBlank(description)) {
            description = this.provinceDescription;
        }
        String city = other.cityDescription;
        if (StringHelpers.isBlank(city)) {
            city = this.cityDescription;
        }
        // A new instance is returned and neither input is changed.
        return new HomeAreaCopy(id, name, description, city);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeAreaCopy(provinceId=");
        sb.append(this.provinceId);
        sb.append(", provinceName=");
        sb.append(this.provinceName);
        sb.append(", provinceDescription=");
        sb.append(this.provinceDescription);
        sb.append(", cityDescription=");
        sb.append(this.cityDescription);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeAreaCopy)) {
            return false;
        }
        HomeAreaCopy homeAreaCopy = (HomeAreaCopy) obj;
        if (this.provinceId != homeAreaCopy.provinceId) {
            return false;
        }
        if (!TypefaceCompatBase.equalsNullSafe(this.provinceName, homeAreaCopy.provinceName)) {
            return false;
        }
        if (!TypefaceCompatBase.equalsNullSafe(this.provinceDescription, homeAreaCopy.provinceDescription)) {
            return false;
        }
        if (!TypefaceCompatBase.equalsNullSafe(this.cityDescription, homeAreaCopy.cityDescription)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash covers the same four fields as equals, so equal copies hash alike. provinceId
        // and the two province strings are folded through hashWith, then cityDescription's hash is
        // added.
        return (this.cityDescription == null ? 0 : this.cityDescription.hashCode()) + CommonHelpers.hashWith(CommonHelpers.hashWith(this.provinceId * 31, 31, this.provinceName), 31, this.provinceDescription);
    }
}
