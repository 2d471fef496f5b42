/*
 * Key of one home screen request: the chosen city, the set of cities asked for, and whether only
 * those cities may be shown (strictCities). Equal requests share one pending load and one cache
 * entry in HomeRepository.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class PollRequest {
    public final int cityId;
    public final Set<Integer> cityIds;
    public final boolean strictCities;

    public PollRequest(int cityId, Set<Integer> cityIds, boolean strictCities) {
        this.cityId = cityId;
        this.cityIds = cityIds == null ? Collections.emptySet() : cityIds;
        this.strictCities = strictCities;
    }

    /** The key as the home refresh builds it: selected city id, signed in, selected city ids. */
    @SuppressWarnings("unchecked")
    public PollRequest(int cityId, boolean strictCities, Set cityIds) {
        this(cityId, (Set<Integer>) cityIds, strictCities);
    }

    public final int getCityId() {
        return this.cityId;
    }

    public final Set<Integer> getCityIds() {
        return this.cityIds;
    }

    public final boolean getStrictCities() {
        return this.strictCities;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PollRequest)) return false;
        PollRequest that = (PollRequest) other;
        return this.cityId == that.cityId && this.strictCities == that.strictCities && this.cityIds.equals(that.cityIds);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.cityId, this.cityIds, this.strictCities);
    }

    @Override
    public final String toString() {
        return "PollRequest(cityId=" + this.cityId + ", cityIds=" + this.cityIds + ", strictCities=" + this.strictCities + ")";
    }
}
