/*
 * Server-controlled feature switches (from the cached app config), and the key under which the
 * request interceptor is kept in a client's shared state.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class FeatureFlags {
    public static final String interceptorKey = "syromex.interceptor";

    private FeatureFlags() {
    }

    public static boolean isEnabled(MainActivity activity, String feature) {
        return PushManager.isFeatureEnabled(activity, feature);
    }
}
