/*
 * Replaces the renamed androidx.work network constraint callback: a platform NetworkCallback that
 * tells its listener whether the requested network is available.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ConstraintNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ResolutionSink listener;

    public ConstraintNetworkCallback(ResolutionSink listener) {
        this.listener = listener;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        listener.apply(EmptyResolution.INSTANCE);
    }

    @Override
    public void onLost(Network network) {
        listener.apply(new PresentResolution(7));
    }
}
