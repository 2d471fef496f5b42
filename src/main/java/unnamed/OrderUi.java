/*
 * The label of an order's status (see SyromexUiHelpers.orderStatusLabel).
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class OrderUi {
    private OrderUi() {
    }

    public static String statusLabel(MainActivity activity, String status) {
        return SyromexUiHelpers.orderStatusLabel(activity, status);
    }
}
