/*
 * Helpers R8 merged into one class: Compose's debug paint and packed-size equality (stand-ins) and the account form's dismissal of the soft keyboard (real).
 */
package unnamed;

public class FormBuilderHelper {
    public static PaintWrapper createPaint() { return null; }
    public static boolean packedEquals(Object p0, Object p1) { return false; }
    /** Hides the soft keyboard from the focused view of the activity and clears that focus. */
    public static void dismissInput(ir.syromex.app.AccountActivity activity) {
        android.view.View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            Object systemService = activity.getSystemService("input_method");
            if (systemService instanceof android.view.inputmethod.InputMethodManager) {
                ((android.view.inputmethod.InputMethodManager) systemService).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            currentFocus.clearFocus();
        }
    }
}
