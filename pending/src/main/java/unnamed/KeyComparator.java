/*
 * Orderings of the app's lists: 5 city options by title, 15 and 26 cities by name, 10 and 11 by a
 * sort key, largest first (newest or most viewed places first).
 */
package unnamed;

import java.util.Comparator;

public class KeyComparator implements Comparator {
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
        return String.valueOf(item);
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
            case 5:
            case 15:
            case 26:
                return compareValues(nameOf(first), nameOf(second));
            case 10:
            case 11:
                return compareValues((Comparable) key.invoke(second), (Comparable) key.invoke(first));
            default:
                throw new IllegalStateException("KeyComparator kind " + kind);
        }
    }
}
