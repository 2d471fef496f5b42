package unnamed;

import ir.syromex.app.MainActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Fetches the villages of several cities (/v1/cities/<id>/villages), at most four requests in
 * flight. The counters are shared with every PageResponseHandler of the fetch: pendingPages counts
 * requests in flight, nextIndex is the next city to ask for; each answer calls back here to start
 * the next request, and the last one hands the merged result to callback.
 */
public final class VillageFetcher {
    /** Requests in flight at most. */
    public static final int MAX_IN_FLIGHT = 4;

    private VillageFetcher() {
    }

    public static void fetchVillagesForCities(ResultsCallback callback, AttachGuard totalKnown, AttachGuard finished,
            Holder pendingPages, Holder nextIndex, Holder totalCount, Holder loadedPages, MainActivity activity,
            LinkedHashMap results, List cityIds) {
        if (cityIds.isEmpty()) {
            if (!finished.value) {
                finished.value = true;
                callback.onResult(Integer.valueOf(0), Collections.emptyList());
            }
            return;
        }
        while (pendingPages.value < MAX_IN_FLIGHT && nextIndex.value < cityIds.size()) {
            Object cityId = cityIds.get(nextIndex.value++);
            pendingPages.value++;
            String path = "/v1/cities/" + cityId + "/villages";
            PageResponseHandler handler = new PageResponseHandler(callback, totalKnown, finished, totalCount,
                    pendingPages, loadedPages, nextIndex, activity, results, cityIds);
            activity.getSessionHolder().get(path, Collections.emptyMap(), false, handler);
        }
    }
}
