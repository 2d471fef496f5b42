/*
 * View building for sheets and forms under the names some screens use; the styled widgets come
 * from ViewStyles.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.json.JSONObject;

public final class ViewFactory {
    public static final int HINT_COLOR = ViewStyles.HINT_COLOR;

    /** The shared instance the wallet skeleton passes to roundedBackground. */
    public static final ViewFactory shared = new ViewFactory();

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

    // Skeleton and layout helpers of the wallet screen.

    public static int dpToPx(Context context, int dp) {
        return ViewUtils.dp(context, dp);
    }

    /** A vertical right-to-left column with padding dp on every side. */
    public static LinearLayout verticalLayout(Context context, int paddingDp) {
        return CodeScreenViews.s0(context, paddingDp);
    }

    /** A horizontal right-to-left row with the given gravity. */
    public static LinearLayout horizontalRow(Context context, int gravity) {
        return CodeScreenViews.L(context, gravity);
    }

    /**
     * A fill with corners of radius dp, stroked one dp wide when strokeColor is given; mask is the
     * default-arguments mask of the original call.
     */
    public static GradientDrawable roundedBackground(ViewFactory factory, Context context, int color, int radiusDp, Integer strokeColor, int mask) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(ViewUtils.dp(context, radiusDp));
        if (strokeColor != null) {
            drawable.setStroke(ViewUtils.dp(context, 1), strokeColor);
        }
        return drawable;
    }

    /** A shimmering skeleton block of width x height dp (a negative width is a layout constant) with corners of radius dp. */
    public static View placeholder(Context context, int widthDp, int heightDp, int radiusDp) {
        GradientShimmerView block = new GradientShimmerView(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Colors.placeholder);
        background.setCornerRadius(ViewUtils.dp(context, radiusDp));
        block.setBackground(background);
        block.setClipToOutline(true);
        block.setLayoutParams(new LinearLayout.LayoutParams(widthDp >= 0 ? ViewUtils.dp(context, widthDp) : widthDp, ViewUtils.dp(context, heightDp)));
        return block;
    }

    /** content in a vertical scroll view filling the screen with the background colour; mask is the default-arguments mask. */
    public static ScrollView wrapScrollable(Context context, View content, int backgroundColor, int mask) {
        ScrollView scroll = new ScrollView(context);
        scroll.setFillViewport(true);
        scroll.setBackgroundColor(backgroundColor);
        scroll.addView(content, new FrameLayout.LayoutParams(-1, -2));
        return scroll;
    }
}
