/*
 * Stand-in for a renamed Jetpack Compose class (FontFamily): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class FontFamily extends FontProvider {
    public static void showToast(ir.syromex.app.MainActivity p0, String p1) {}
    public static void startCartCheckout(ir.syromex.app.MainActivity p0) {}
}
