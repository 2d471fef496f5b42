/*
 * A value type for a city and its province. It compares by id, name, province id and province
 * name, and hashes the same four fields so the hash stays consistent with equals. The construction
 * checks guarantee that both names are non-null.
 */
package unnamed;

public final class HomeCityReference {
    public final int id;
    public final String name;
    public final int provinceId;
    public final String provinceName;

    public HomeCityReference(int id, int provinceId, String name, String provinceName) {
        // The names must be non-null, since hashCode dereferences provinceName and equality
        // compares both names.
        name.getClass();
        provinceName.getClass();
        this.id = id;
        this.name = name;
        this.provinceId = provinceId;
        this.provinceName = provinceName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeCityReference)) {
            return false;
        }
        HomeCityReference homeCityReference = (HomeCityReference) obj;
        if (this.id != homeCityReference.id || !TypefaceCompatBase.equalsNullSafe(this.name, homeCityReference.name) || this.provinceId != homeCityReference.provinceId || !TypefaceCompatBase.equalsNullSafe(this.provinceName, homeCityReference.provinceName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.provinceName.hashCode() + ((CommonHelpers.hashWith(this.id * 31, 31, this.name) + this.provinceId) * 31);
    }

    public final String toString() {
        return "HomeCityReference(id=" + this.id + ", name=" + this.name + ", provinceId=" + this.provinceId + ", provinceName=" + this.provinceName + ")";
    }
}
