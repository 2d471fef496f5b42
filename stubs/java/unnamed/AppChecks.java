/*
 * Replaces Kotlin runtime helpers under the name the callers use (Intrinsics.throwUninitializedPropertyAccessException helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class AppChecks {
    public AppChecks() {
    }

    /**
     * App logic: the last resort when a form could not be built: the screen shows only a message
     * that the form can't be opened now and a button that closes it.
     */
    public static void buildFormClosedView(android.app.Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        android.widget.LinearLayout root = new android.widget.LinearLayout(activity);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        root.setGravity(android.view.Gravity.CENTER);
        root.setLayoutDirection(android.view.View.LAYOUT_DIRECTION_RTL);
        int pad = (int) (24 * density);
        root.setPadding(pad, pad, pad, pad);
        android.widget.TextView message = new android.widget.TextView(activity);
        message.setText("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0641\u0631\u0645 \u0627\u06a9\u0646\u0648\u0646 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a\u061b \u0628\u0639\u062f\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
        message.setGravity(android.view.Gravity.CENTER);
        message.setTextSize(15f);
        root.addView(message);
        android.widget.Button close = new android.widget.Button(activity);
        close.setText("\u0628\u0627\u0632\u06af\u0634\u062a");
        close.setOnClickListener(v -> activity.finish());
        root.addView(close);
        activity.setContentView(root);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static RuntimeException throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
