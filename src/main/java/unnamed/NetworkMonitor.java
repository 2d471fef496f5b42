/*
 * Network state kept for the signed-in user, dropped at logout (ActivityHelper.clearSessionAndPreferences):
 * reset deletes the HTTP response cache when one is installed, so answers fetched for the old
 * account are not served to the next one. Without an installed cache there is nothing to drop.
 */
package unnamed;

import android.content.Context;
import android.net.http.HttpResponseCache;

import java.io.IOException;

public final class NetworkMonitor {
    private NetworkMonitor() {
    }

    public static void reset(Context context) {
        HttpResponseCache cache = HttpResponseCache.getInstalled();
        if (cache == null) {
            return;
        }
        try {
            cache.delete();
        } catch (IOException ignored) {
            // A cache directory that cannot be removed is left as it is; logout goes on.
        }
    }
}
