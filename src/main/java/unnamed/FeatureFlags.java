/*
 * Server-controlled feature switches (from the cached app config), and the key under which a
 * coroutine context keeps its continuation interceptor (the dispatcher): PushManager.KEY.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class FeatureFlags {
    public static final PushManager interceptorKey = PushManager.KEY;

    private FeatureFlags() {
    }

    public static boolean isEnabled(MainActivity activity, String feature) {
        return PushManager.isFeatureEnabled(activity, feature);
    }
}
