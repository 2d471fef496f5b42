package unnamed;

import java.text.Collator;
import java.util.Locale;

import org.json.JSONObject;

/**
 * More orderings of the app's lists, by kind: 6 city options by title, 14 banner templates by
 * their sort order then title, 16 and 24 cities by name, 21 today's ceremonies (a ceremony paired
 * with its status) by status: running, coming, then past. Names compare the way Persian text is
 * sorted.
 */
public final class SizeLimiter extends KeyComparator {
    private final Collator collator = Collator.getInstance(new Locale("fa"));

    public SizeLimiter(int kind) {
        super(kind);
    }

    private static String nameOf(Object item) {
        if (item instanceof CategoryItem) {
            CategoryItem category = (CategoryItem) item;
            return category.title != null ? category.title : (category.name != null ? category.name : category.label);
        }
        if (item instanceof CityEntry) {
            return ((CityEntry) item).name;
        }
        if (item instanceof City) {
            return ((City) item).name;
        }
        if (item instanceof CityListItem) {
            return ((CityListItem) item).name;
        }
        return item == null ? "" : String.valueOf(item);
    }

    private static int statusRank(Object item) {
        Object status = item instanceof CityItem ? ((CityItem) item).second : null;
        if ("now".equals(status)) {
            return 0;
        }
        if ("future".equals(status)) {
            return 1;
        }
        if ("past".equals(status)) {
            return 2;
        }
        return 3;
    }

    private static int sortOrder(Object item) {
        if (item instanceof CategoryItem && ((CategoryItem) item).data instanceof JSONObject) {
            JSONObject data = (JSONObject) ((CategoryItem) item).data;
            return data.optInt("sort_order", data.optInt("order", data.optInt("position", Integer.MAX_VALUE)));
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 21:
                return Integer.compare(statusRank(first), statusRank(second));
            case 14: {
                int byOrder = Integer.compare(sortOrder(first), sortOrder(second));
                return byOrder != 0 ? byOrder : collator.compare(nameOf(first), nameOf(second));
            }
            default: {
                String a = nameOf(first);
                String b = nameOf(second);
                return collator.compare(a == null ? "" : a, b == null ? "" : b);
            }
        }
    }
}
