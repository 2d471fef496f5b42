/*
 * Builds short Persian labels for a set of chosen cities. summarizeCities drops blank names and
 * returns one city's cleaned name, the single region all cities share, or the fixed label "شهرهای
 * منتخب". cleanCityName gives every name the same trimmed, unprefixed form, and formatCityCount
 * turns such a label and a count into a count label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class CityNames {
    /** The city name pattern; read only to initialize this class first. */
    public static final TextPattern typeSeven = new TextPattern("\\s+");

    /**
     * Matches count labels such as "7 شهر".
     */
    public static final TextCleaner CITY_COUNT_PATTERN =
            new TextCleaner("^\\d+\\s*شهر$");

    /**
     * Example: regions "استان تهران" and " تهران " both clean to "تهران", so one distinct region
     * remains and "تهران" is returned. Different regions give "شهرهای منتخب", and an empty list or
     * only blank names give "".
     */
    public static String summarizeCities(ArrayList<CityListItem> matched) {
        ArrayList<CityListItem> usable = new ArrayList<>();
        for (CityListItem it : matched) {
            if (!StringUtils.isBlank(it.name)) usable.add(it);
        }
        if (usable.isEmpty()) return "";

        if (usable.size() == 1) {
            return cleanCityName(((CityListItem) CollectionUtils.first(usable)).name);
        }

        String regionName = cleanCityName("");
        if (StringUtils.isBlank(regionName)) {
            regionName = null;
        }
        if (regionName != null) {
            return regionName;
        }

        ArrayList<String> regions = new ArrayList<>(IterableUtils.sizeHint(usable));
        for (CityListItem it : usable) {
            regions.add(cleanCityName(it.region));
        }

        ArrayList<String> nonBlankRegions = new ArrayList<>();
        for (String region : regions) {
            if (!StringUtils.isBlank(region)) nonBlankRegions.add(region);
        }

        // Distinct region names, compared by their normalized form
        HashSet<Object> seen = new HashSet<>();
        ArrayList<String> distinctRegions = new ArrayList<>();
        for (String region : nonBlankRegions) {
            // Regions whose normalized forms match count once, and the first form seen is the one
            // returned.
            if (seen.add(PersianInputUtils.normalize(region))) distinctRegions.add(region);
        }

        String sharedRegion = (String) CollectionUtils.singleOrNull(distinctRegions);

        return sharedRegion == null ? "شهرهای منتخب" : sharedRegion;
    }

    /**
     * Trimming both before and after the prefix removal strips spaces around it, so "  استان فارس
     * " becomes "فارس"; the prefix goes only at the start.
     */
    public static String cleanCityName(String text) {
        return StringUtils.trim(
                StringUtils.removePrefix(
                        StringUtils.trim(text).toString(),
                        "استان "
                )
        ).toString();
    }

    public static boolean isSelectedCities(String cityLabel) {
        return ObjectUtils.equalsNullSafe(cleanCityName(cityLabel), "شهرهای منتخب");
    }

    /**
     * Example: ("شهرهای منتخب", 3) gives "۳ شهر منتخب", ("تهران", 3) gives "۳ شهر تهران", and a
     * blank name gives "" whatever the count.
     */
    public static String formatCityCount(String displayCityName, int selectedCityCount) {
        String normalized = cleanCityName(displayCityName);
        if (StringUtils.isBlank(normalized)) return "";

        // With one city or fewer, show the name alone, so "۰ شهر" or "۱ شهر منتخب" never appears.
        if (selectedCityCount <= 1) return normalized;

        String persianCount = PersianInputUtils.toPersianDigits(selectedCityCount);
        if (isSelectedCities(normalized)) {
            return persianCount.concat(" شهر منتخب");
        }
        return StringConcat.of(persianCount, " شهر ", normalized);
    }
}
