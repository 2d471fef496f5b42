/*
 * Order helpers of the screens: opening an order's page and short messages on the ad maker.
 */
package unnamed;

import android.widget.Toast;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.MainActivity;

public final class OrderUiHelpers {
    private OrderUiHelpers() {
    }

    public static void openOrderDetails(MainActivity activity, String orderId) {
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.ORDERS, orderId, null, 4));
    }

    public static void showToast(AdMakerActivity activity, String message) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
