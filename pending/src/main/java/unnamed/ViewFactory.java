/*
 * View building for sheets and forms under the names some screens use; the styled widgets come
 * from ViewStyles.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

public final class ViewFactory {
    public static final int HINT_COLOR = ViewStyles.HINT_COLOR;

    private ViewFactory() {
    }

    /**
     * The sheets' filled action button (same look as ViewStyles.createButton); onClick is a click
     * listener, a no-argument function or a function of the view.
     */
    public static ActionButton createButton(Context context, String text, Object onClick) {
        ActionButton button = new ActionButton(context);
        button.setBackgroundTintList(null);
        button.setStateListAnimator(null);
        button.setElevation(0.0f);
        button.setText(text);
        button.setTextSize(14.0f);
        button.setAllCaps(false);
        button.setTextColor(-1);
        button.setBackground(ViewStyles.createRoundedDrawableDefaults(context, ViewStyles.PRIMARY_COLOR, 5, null, 8));
        button.setMinHeight(AdPreviewHelper.dpToPx(context, 48));
        button.setMinimumHeight(AdPreviewHelper.dpToPx(context, 48));
        button.setPadding(0, 0, 0, 0);
        AppUiHelpers.bindClick(button, onClick);
        return button;
    }

    public static GradientDrawable createStrokedBackground(Context context) {
        return ViewStyles.createStrokedBackground(context);
    }

    public static TextView createTextViewDefaults(Context context, String text, float sizeSp, int color, int defaultsMask) {
        return ViewStyles.createTextViewDefaults(context, text, sizeSp, color, defaultsMask);
    }

    /** Text of the size and color given, bold when asked; the last argument is the gravity. */
    public static TextView createTextView(Context context, String text, float sizeSp, int color, boolean bold, int gravity) {
        TextView view = ViewStyles.createTextView(context, text, sizeSp, color, bold);
        view.setGravity(gravity);
        return view;
    }

    public static EditTextField createEditText(Context context, String hint, boolean multiLine) {
        return ViewStyles.createEditText(context, hint, multiLine);
    }

    /** A vertical right-to-left column padded by the dp given, the body of a bottom sheet. */
    public static LinearLayout createSheetLayout(Context context, int paddingDp) {
        return AppUiHelpers.createVerticalLayout(context, paddingDp);
    }

    public static float dpFloat(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** Adds the view at full width with top, side and bottom margins in dp. */
    public static void addWithMargins(LinearLayout parent, View view, int topDp, int sideDp, int bottomDp) {
        Context context = parent.getContext();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = AppUiHelpers.dpToPx(context, topDp);
        params.bottomMargin = AppUiHelpers.dpToPx(context, bottomDp);
        params.setMarginStart(AppUiHelpers.dpToPx(context, sideDp));
        params.setMarginEnd(AppUiHelpers.dpToPx(context, sideDp));
        parent.addView(view, params);
    }

    /** The ad id of a ceremony or ad object ("ad_id", else "advertising_id", else "id"). */
    public static String readAdId(JSONObject object) {
        return JsonUtils.firstString(object, new String[]{"ad_id", "advertising_id", "id"}, "");
    }
}
