/*
 * The residence city picker's province directory: the provinces that the loaded cities name (first)
 * merged with the provinces the server lists, one entry per province name (ServiceUtils.mergeCities).
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class BitmapCache {
    private BitmapCache() {
    }

    public static Collection mergeCities(List cities, List provinces) {
        return ServiceUtils.mergeCities(cities == null ? Collections.emptyList() : cities, provinces == null ? Collections.emptyList() : provinces);
    }
}
