/*
 * Orderings of the app's lists: 5 and 6 city options, 14 banner templates, 15, 16, 24 and 26 cities
 * by name or title, 21 ceremonies by status (now, future, past, other), 10 and 11 by a sort key,
 * largest first (newest or most viewed places first), 7 the account menu's links by their sort order
 * (none last), 13 banner categories by type in the order of BannerCategories.typeByTitle (others last).
 */
package unnamed;

import java.util.Comparator;

public class KeyComparator implements Comparator {
    /**
     * Kind 0, the order of the focusable children in CeremonyHelper's focus search: Compose lays
     * nothing out here, so every pair compares equal and the (stable) sort keeps tree order.
     */
    public static final KeyComparator INSTANCE = new KeyComparator(0);

    public final int kind;
    public final Callback key;

    public KeyComparator(int kind) {
        this(kind, null);
    }

    public KeyComparator(int kind, Callback key) {
        this.kind = kind;
        this.key = key;
    }

    private static String nameOf(Object item) {
        if (item instanceof CityListItem) {
            return ((CityListItem) item).name;
        }
        if (item instanceof CategoryItem) {
            return ((CategoryItem) item).title;
        }
        if (item instanceof CityEntry) {
            return ((CityEntry) item).name;
        }
        return String.valueOf(item);
    }

    private static int statusRank(Object status) {
        return "now".equals(status) ? 0 : "future".equals(status) ? 1 : "past".equals(status) ? 2 : 3;
    }

    private static int sortOrder(org.json.JSONObject link) {
        return JsonUtils.optInt(link, new String[]{"sort_order", "order", "position"}, Integer.MAX_VALUE);
    }

    private static int typeRank(String type) {
        int rank = new java.util.ArrayList<Object>(BannerCategories.typeByTitle.values()).indexOf(type);
        return rank < 0 ? Integer.MAX_VALUE : rank;
    }

    private static int compareValues(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                return 0;
            case 5:
            case 6:
            case 14:
            case 15:
            case 16:
            case 24:
            case 26:
                return compareValues(nameOf(first), nameOf(second));
            case 10:
            case 11:
                return compareValues((Comparable) key.invoke(second), (Comparable) key.invoke(first));
            case 21:
                return Integer.compare(statusRank(((CityItem) first).second), statusRank(((CityItem) second).second));
            case 7:
                return Integer.compare(sortOrder((org.json.JSONObject) first), sortOrder((org.json.JSONObject) second));
            case 13:
                return Integer.compare(typeRank(((OrderedItem) first).type), typeRank(((OrderedItem) second).type));
            default:
                throw new IllegalStateException("KeyComparator kind " + kind);
        }
    }
}
