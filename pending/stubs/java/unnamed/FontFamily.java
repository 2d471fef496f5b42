/*
 * Compose's FontFamily brush type, into which R8 also merged some MainActivity helper functions of the app.
 */
package unnamed;

public class FontFamily extends FontProvider {
    public static void navigateRequiringLogin(ir.syromex.app.MainActivity p0, NavRequest p1) {}
    public static void navigateTo(ir.syromex.app.MainActivity p0, NavRequest p1) {}
    /** Shows a long toast with the message over the activity. */
    public static void showToast(ir.syromex.app.MainActivity activity, String message) {
        android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_LONG).show();
    }

    /** Starts the cart checkout flow; the same helper the activity's actions call. */
    public static void startCartCheckout(ir.syromex.app.MainActivity activity) {
        AppUiHelpers.startCartCheckout(activity);
    }
}
