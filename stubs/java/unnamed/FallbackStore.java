/*
 * Replaces WorkManager's network state tracker before API 24: the network state read from
 * ConnectivityManager, kept current by the CONNECTIVITY_ACTION broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the active network from ConnectivityManager and sets a fresh state on each
 * CONNECTIVITY_ACTION broadcast between refresh and release. validated is always false here,
 * whereas WorkManager's tracker reads it from network capabilities on API 23.
 */
public class FallbackStore extends AbstractStateHolder {
    /** Whether a network is connected, validated, metered and not roaming. */
    public static final class NetworkState {
        public final boolean connected;
        public final boolean validated;
        public final boolean metered;
        public final boolean notRoaming;

        public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
            this.connected = connected;
            this.validated = validated;
            this.metered = metered;
            this.notRoaming = notRoaming;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof NetworkState)) {
                return false;
            }
            NetworkState o = (NetworkState) other;
            return connected == o.connected && validated == o.validated && metered == o.metered && notRoaming == o.notRoaming;
        }

        @Override
        public int hashCode() {
            return (connected ? 8 : 0) | (validated ? 4 : 0) | (metered ? 2 : 0) | (notRoaming ? 1 : 0);
        }
    }

    private final ConnectivityManager connectivity;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                setState(load());
            }
        }
    };

    public FallbackStore(Context context, ActionItemHandler dispatcher) {
        super(context, dispatcher);
        this.connectivity = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Object load() {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        return new NetworkState(connected, false, connectivity.isActiveNetworkMetered(), info != null && !info.isRoaming());
    }

    @Override
    public void refresh() {
        appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void release() {
        try {
            appContext.unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
        }
    }
}
