package unnamed;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * The order of the city directory (kind 17): by province, then by city name, compared the way
 * Persian text is sorted.
 */
public final class ItemLambda implements Comparator<Object> {
    public final int kind;
    private final Collator collator = Collator.getInstance(new Locale("fa"));

    public ItemLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        City a = (City) first;
        City b = (City) second;
        String regionA = a.region == null || a.region.isEmpty() ? a.provinceName : a.region;
        String regionB = b.region == null || b.region.isEmpty() ? b.provinceName : b.region;
        int byRegion = collator.compare(regionA == null ? "" : regionA, regionB == null ? "" : regionB);
        if (byRegion != 0) {
            return byRegion;
        }
        return collator.compare(a.name == null ? "" : a.name, b.name == null ? "" : b.name);
    }
}
