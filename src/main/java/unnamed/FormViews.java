/*
 * View factories of the account screen: columns and rows, labels, the primary, secondary and
 * danger buttons, a rounded remote image, a text field in its input layout, and adding a child
 * with top and bottom spacing.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.Pair;

public final class FormViews {
    private FormViews() {
    }

    /** A vertical right-to-left column with padding dp on every side. */
    public static LinearLayout column(Context context, int padding) {
        return CodeScreenViews.s0(context, padding);
    }

    /** A horizontal right-to-left row with the given gravity. */
    public static LinearLayout row(Context context, int gravity) {
        return CodeScreenViews.L(context, gravity);
    }

    /** A list text (see CodeScreenViews.p0); mask is the default-arguments mask of the original call. */
    public static TextView label(Context context, String text, float size, int color, boolean bold, int mask) {
        return CodeScreenViews.p0(context, text, size, color, bold, mask);
    }

    /**
     * Adds child to parent, full width, with top and bottom margins in dp. mask is the default-
     * arguments mask of the original call: bit 8 leaves the bottom margin at 0.
     */
    public static void addSpaced(LinearLayout parent, View child, int top, int bottom, int mask) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = ViewUtils.dp(parent.getContext(), top);
        params.bottomMargin = (mask & 8) != 0 ? 0 : ViewUtils.dp(parent.getContext(), bottom);
        parent.addView(child, params);
    }

    private static ActionButton button(Context context, String label, int fill, int textColor, int stroke, Object action) {
        ActionButton button = new ActionButton(context);
        button.setText(label);
        button.setTextSize(15.0f);
        button.setTypeface(Fonts.typeface(context, true));
        button.setTextColor(textColor);
        button.setBackgroundColor(fill);
        button.setCornerRadius(ViewUtils.dp(context, 14));
        if (stroke != 0) {
            button.setStrokeWidth(ViewUtils.dp(context, 1));
            button.setStrokeColor(ColorStateList.valueOf(stroke));
        }
        button.setMinHeight(ViewUtils.dp(context, 50));
        ViewUtils.setClickAction(button, action);
        return button;
    }

    public static ActionButton primaryButton(Context context, String label, Object action) {
        return button(context, label, Colors.accent, Color.WHITE, 0, action);
    }

    public static ActionButton secondaryButton(Context context, String label, Object action) {
        return button(context, label, Color.WHITE, Colors.accent, Colors.accent, action);
    }

    public static ActionButton dangerButton(Context context, String label, Object action) {
        return button(context, label, Color.WHITE, Colors.danger, Colors.danger, action);
    }

    /** A width x height dp image with corners of radius dp showing the first loadable address. */
    public static ImageView remoteImage(Context context, List<String> urls, int width, int height, int radius, int placeholder) {
        return CodeScreenViews.R(context, urls, ViewUtils.dp(context, width), ViewUtils.dp(context, height), radius, placeholder);
    }

    /**
     * An input layout holding a text field of inputType, with label as hint; mask is the
     * default-arguments mask of the original call.
     */
    public static Pair<ug2, og2> textField(int inputType, int mask, Context context, String label) {
        ug2 layout = new ug2(context);
        og2 input = new og2(context);
        input.setInputType(inputType);
        input.setTypeface(Fonts.typeface(context, false));
        input.setTextDirection(View.TEXT_DIRECTION_RTL);
        layout.addView(input, new LinearLayout.LayoutParams(-1, -2));
        layout.setHint(label);
        return new Pair<>(layout, input);
    }
}
