/*
 * Immutable value holding a city id, a village id, optional filter strings and a map flag,
 * compared field by field.
 */
package unnamed;

public final class DailyCeremonyReturnState {
    public final int city;
    public final int village;
    public final String villageLabel;
    public final String location;
    public final String status;
    public final String gender;
    public final String search;
    public final boolean map;

    /**
     * Any of the five strings may be null, because equals compares them with
     * SharedHelpers.equalsNullSafe.
     */
    public DailyCeremonyReturnState(
            int city,
            int village,
            String villageLabel,
            String location,
            String status,
            String gender,
            String search,
            boolean map
    ) {
        this.city = city;
        this.village = village;
        this.villageLabel = villageLabel;
        this.location = location;
        this.status = status;
        this.gender = gender;
        this.search = search;
        this.map = map;

    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyCeremonyReturnState)) {
            return false;
        }
        DailyCeremonyReturnState other = (DailyCeremonyReturnState) obj;
        if (city != other.city) {
            return false;
        }
        if (village != other.village) {
            return false;
        }
        if (!SharedHelpers.equalsNullSafe(villageLabel, other.villageLabel)) {
            return false;
        }
        if (!SharedHelpers.equalsNullSafe(location, other.location)) {
            return false;
        }
        if (!SharedHelpers.equalsNullSafe(status, other.status)) {
            return false;
        }
        if (!SharedHelpers.equalsNullSafe(gender, other.gender)) {
            return false;
        }
        if (!SharedHelpers.equalsNullSafe(search, other.search)) {
            return false;
        }
        if (map != other.map) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash;
        // Seeds the hash from the two ints, so city 1 and village 2 give (31 + 2) * 31 = 1023. The
        // strings are then folded in using their field order.
        hash = (city * 31 + village) * 31;


        hash = CommonHelpers.hashWith(hash, 31, villageLabel);
        hash = CommonHelpers.hashWith(hash, 31, location);
        hash = CommonHelpers.hashWith(hash, 31, status);
        hash = CommonHelpers.hashWith(hash, 31, gender);
        hash = CommonHelpers.hashWith(hash, 31, search);

        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return hash + (map ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DailyCeremonyReturnState(city=");
        sb.append(city);
        sb.append(", village=");
        sb.append(village);
        sb.append(", villageLabel=");
        // Fields print in the same order as the constructor and equals, so two equal states print
        // identically.
        CommonHelpers.appendAll(sb, villageLabel, ", location=", location, ", status=");
        CommonHelpers.appendAll(sb, status, ", gender=", gender, ", search=");
        sb.append(search);
        sb.append(", map=");
        sb.append(map);
        sb.append(")");
        return sb.toString();
    }
}
