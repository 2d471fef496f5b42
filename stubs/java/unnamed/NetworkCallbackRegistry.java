/*
 * Replaces the renamed androidx.work SharedNetworkCallback: one platform network callback shared
 * by the network constraint listeners. It records the current network and tells every listener
 * (a Function1 taking whether the network is usable) when it changes.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkCallbackRegistry {
    public static final Object lock = new Object();
    public static final Map listeners = new LinkedHashMap();
    public static Network currentNetwork;
    public static Network lastNetwork;
    public static boolean registered;
    public static final ConnectivityManager.NetworkCallback sharedCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            // Every listener gets the same answer here: whether the network has the internet
            // capability. WorkManager's own callback instead checks each listener's network
            // request against the new capabilities.
            boolean usable = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            synchronized (lock) {
                lastNetwork = currentNetwork;
                currentNetwork = network;
            }
            notifyListeners(usable);
        }

        @Override
        public void onLost(Network network) {
            synchronized (lock) {
                if (network.equals(currentNetwork)) {
                    lastNetwork = currentNetwork;
                    currentNetwork = null;
                }
            }
            notifyListeners(false);
        }
    };

    private NetworkCallbackRegistry() {
    }

    @SuppressWarnings("unchecked")
    static void notifyListeners(boolean usable) {
        Object[] values;
        synchronized (lock) {
            values = listeners.values().toArray();
        }
        for (Object listener : values) {
            if (listener instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, Object>) listener).invoke(usable);
            }
        }
    }
}
