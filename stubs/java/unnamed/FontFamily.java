/*
 * Compose's FontFamily brush type, into which R8 also merged some MainActivity helper functions of the app.
 */
package unnamed;

public class FontFamily extends FontProvider {
    /** Shows a long toast with the message over the activity. */
    public static void showToast(ir.syromex.app.MainActivity activity, String message) {
        android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_LONG).show();
    }

    /** Starts the cart checkout flow; the same helper the activity's actions call. */
    public static void startCartCheckout(ir.syromex.app.MainActivity activity) {
        AppUiHelpers.render(activity);
    }

    /** Shows the requested screen, remembering the current one for back. */
    public static void navigateTo(ir.syromex.app.MainActivity activity, NavRequest request) {
        AppUiHelpers.navigateTo(activity, request);
    }

    /** Shows the requested screen, or the login screen first when no one is logged in. */
    public static void navigateRequiringLogin(ir.syromex.app.MainActivity activity, NavRequest request) {
        AppUiHelpers.navigateRequiringLogin(activity, request);
    }
}
