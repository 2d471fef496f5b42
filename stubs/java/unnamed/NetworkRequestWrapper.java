/*
 * Replaces the renamed androidx.work NetworkRequestCompat: the platform NetworkRequest a network
 * constraint asks for.
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestWrapper {
    public static final String TAG = WorkLogger.tagWithPrefix("NetworkRequestCompat");
    public final NetworkRequest request;

    public NetworkRequestWrapper(NetworkRequest request) {
        this.request = request;
    }
}
