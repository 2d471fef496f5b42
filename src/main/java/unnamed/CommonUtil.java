/*
 * Warms the caches of the profile dashboard before it is opened, and reads the key/value data
 * that background work stored as bytes.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class CommonUtil {
    private CommonUtil() {
    }

    public static void prefetchDashboardData(MainActivity activity) {
        SyromexUtilKt.prefetchDashboardData(activity);
    }

    public static WorkOutput deserializeData(byte[] bytes) {
        return SyromexUtilKt.deserializeData(bytes);
    }
}
