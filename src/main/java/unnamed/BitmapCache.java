/*
 * Merges two city or province lists: the first list's entries in order, then those of the second
 * whose id is not already present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BitmapCache {
    private BitmapCache() {
    }

    public static Collection mergeCities(List first, List second) {
        ArrayList merged = new ArrayList();
        Set ids = new HashSet();
        for (List list : new List[]{first, second}) {
            if (list == null) {
                continue;
            }
            for (Object item : list) {
                Object id = item instanceof CityListItem ? Integer.valueOf(((CityListItem) item).id) : item;
                if (ids.add(id)) {
                    merged.add(item);
                }
            }
        }
        return merged;
    }
}
