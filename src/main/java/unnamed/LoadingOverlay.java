/*
 * A modal "please wait" overlay per screen: show puts a non-cancelable progress dialog with a
 * message over the screen (replacing the message if one is already shown), hide removes it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Records at most one overlay dialog per activity in a static WeakHashMap, keyed by the activity
 * and holding a weak reference to its dialog. show either rewrites the text of the dialog still on
 * screen or builds a new one and records it; hide takes the record out and dismisses that dialog
 * if it still shows. A hide with no recorded dialog, or a second hide, does nothing.
 */
public final class LoadingOverlay {
    private static final Map dialogs = new WeakHashMap();

    private LoadingOverlay() {
    }

    public static void show(Activity activity, String message) {
        // A finishing or destroyed activity gets no overlay, so no dialog is attached to a window
        // that is going away.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        WeakReference ref = (WeakReference) dialogs.get(activity);
        Dialog dialog = ref != null ? (Dialog) ref.get() : null;
        // A dialog that was dismissed elsewhere or already collected counts as absent and a new
        // one is built; the text is found by the android.R.id.message id set further down.
        if (dialog != null && dialog.isShowing()) {
            TextView text = (TextView) dialog.findViewById(android.R.id.message);
            if (text != null) {
                text.setText(message);
            }
            return;
        }
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        int pad = DisplayUtils.dp(activity, 20);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Colors.surface);
        background.setCornerRadius(DisplayUtils.dp(activity, 16));
        box.setBackground(background);
        ProgressBar progress = new ProgressBar(activity);
        box.addView(progress, new LinearLayout.LayoutParams(DisplayUtils.dp(activity, 32), DisplayUtils.dp(activity, 32)));
        TextView text = new TextView(activity);
        text.setId(android.R.id.message);
        text.setText(message);
        TextStyles.style(14.0f, text, Colors.textPrimary, Gravity.CENTER_VERTICAL | Gravity.START, 4);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
        textParams.setMarginStart(DisplayUtils.dp(activity, 14));
        box.addView(text, textParams);
        dialog = new Dialog(activity);
        dialog.setContentView(box);
        // Not cancelable, so back presses and outside touches leave it up until hide runs.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // A transparent window lets the rounded GradientDrawable of the box be the visible
            // shape of the dialog.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Recorded before show so a hide right after finds it; the value is weak because a plain
        // dialog value would hold the activity as its context and keep the WeakHashMap key from
        // ever being collected.
        dialogs.put(activity, new WeakReference(dialog));
        dialog.show();
    }

    public static void hide(Activity activity) {
        // Removing the entry first makes a repeated hide a no-op; the dismiss itself is skipped
        // once the activity is destroyed.
        WeakReference ref = (WeakReference) dialogs.remove(activity);
        Dialog dialog = ref != null ? (Dialog) ref.get() : null;
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
