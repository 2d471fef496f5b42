package unnamed;

import java.util.Objects;

/**
 * The list filters of MainActivity's ads and places screens kept in a view model: ads gender,
 * ceremony type and sort (default "newest"), places type and sort (default "popular").
 */
public final class FilterState {
    public final String adsGender;
    public final String adsCeremony;
    public final String adsSort;
    public final String placesType;
    public final String placesSort;

    public FilterState(String adsGender, String adsCeremony, String adsSort, String placesType, String placesSort) {
        this.adsGender = adsGender;
        this.adsCeremony = adsCeremony;
        this.adsSort = adsSort;
        this.placesType = placesType;
        this.placesSort = placesSort;
    }

    /** No filter set, ads newest first, places most popular first. */
    public static FilterState initial() {
        return new FilterState("", "", "newest", "", "popular");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterState)) {
            return false;
        }
        FilterState o = (FilterState) other;
        return Objects.equals(adsGender, o.adsGender) && Objects.equals(adsCeremony, o.adsCeremony)
                && Objects.equals(adsSort, o.adsSort) && Objects.equals(placesType, o.placesType)
                && Objects.equals(placesSort, o.placesSort);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adsGender, adsCeremony, adsSort, placesType, placesSort);
    }
}
