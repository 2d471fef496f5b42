/*
 * Replaces WorkManager's network state tracker for API 24 to 27: the network state read from
 * ConnectivityManager (validated from the active network's capabilities), kept current by a
 * default-network callback while listeners are registered.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public class LegacyStore extends AbstractStateHolder {
    private final ConnectivityManager connectivity;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            setState(load());
        }

        @Override
        public void onLost(Network network) {
            setState(load());
        }
    };

    public LegacyStore(Context context, ActionItemHandler dispatcher) {
        super(context, dispatcher);
        this.connectivity = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Object load() {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        boolean validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        return new FallbackStore.NetworkState(connected, validated, connectivity.isActiveNetworkMetered(), info != null && !info.isRoaming());
    }

    @Override
    public void refresh() {
        try {
            connectivity.registerDefaultNetworkCallback(callback);
        } catch (RuntimeException e) {
            // Registration can fail (too many callbacks, missing permission); the state then stays as loaded.
        }
    }

    @Override
    public void release() {
        try {
            connectivity.unregisterNetworkCallback(callback);
        } catch (RuntimeException notRegistered) {
        }
    }
}
