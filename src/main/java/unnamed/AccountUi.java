/*
 * View helpers of the account overview: dp, JSON reads, title and body texts, rounded and stroked
 * backgrounds, pill buttons, cards with section headers, action rows, and the save button's state
 * (enabled only while the form is dirty and nothing is loading or saving).
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.AccountActivity;

import org.json.JSONObject;

public final class AccountUi {
    private AccountUi() {
    }

    public static int dp(Context context, int dp) {
        return ViewUtils.dp(context, dp);
    }

    /** The first of keys present in object (null-safe), as a string, else fallback. */
    public static String firstString(JSONObject object, String[] keys, String fallback) {
        return JsonUtils.firstString(object, keys, fallback);
    }

    private static TextView text(Context context, String text, float size, int color, int gravity, int lineHeight) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(size);
        // Colour 0 and gravity 0 keep the defaults: primary text, right-aligned and centred.
        view.setTextColor(color == 0 ? Colors.textPrimary : color);
        view.setGravity(gravity == 0 ? 21 : gravity);
        view.setTextDirection(View.TEXT_DIRECTION_RTL);
        view.setIncludeFontPadding(false);
        if (lineHeight > 0) {
            float lineHeightPx = dp(context, lineHeight);
            float fontHeight = view.getPaint().getFontMetrics(null);
            view.setLineSpacing(Math.max(0.0f, lineHeightPx - fontHeight), 1.0f);
        }
        return view;
    }

    /** A title text; lineHeight is in dp. */
    public static TextView titleText(Context context, String text, float size, int color, boolean bold, int gravity, int lineHeight) {
        TextView view = text(context, text, size, color, gravity, lineHeight);
        view.setTypeface(Fonts.typeface(context, bold));
        return view;
    }

    /**
     * A body text in the regular face; lineHeight is in dp and maxLines limits the text to that
     * many lines, ellipsised (see the callers: labels, values, subtitles).
     */
    public static TextView bodyText(Context context, String text, float size, int color, int gravity, int lineHeight, int maxLines) {
        TextView view = text(context, text, size, color, gravity, lineHeight);
        view.setTypeface(Fonts.typeface(context, false));
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
            view.setEllipsize(android.text.TextUtils.TruncateAt.END);
        }
        return view;
    }

    /** A fill with corners of radius dp and, when strokeColor is given, a stroke strokeWidth px wide. */
    public static GradientDrawable roundedDrawable(Context context, int color, int radius, Integer strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(context, radius));
        if (strokeColor != null) {
            drawable.setStroke(Math.max(1, strokeWidth), strokeColor);
        }
        return drawable;
    }

    /** A fill with corners of radius dp and a stroke strokeWidth dp wide (at least one pixel). */
    public static GradientDrawable strokedDrawable(Context context, int color, int radius, int strokeColor, float strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(context, radius));
        float density = context.getResources().getDisplayMetrics().density;
        drawable.setStroke(Math.max(1, Math.round(strokeWidth * density)), strokeColor);
        return drawable;
    }

    /** A rounded pill with the label in textColor over fill, outlined with stroke; a click runs action. */
    public static TextView pillButton(Context context, String label, int textColor, int fill, int stroke, Object action) {
        TextView button = titleText(context, label, 13.0f, textColor, true, 17, 0);
        GradientDrawable background = roundedDrawable(context, fill, 18, null, 0);
        background.setStroke(dp(context, 1), stroke);
        button.setBackground(background);
        button.setMinHeight(dp(context, 36));
        button.setPadding(dp(context, 12), 0, dp(context, 12), 0);
        button.setClickable(true);
        button.setFocusable(true);
        button.setContentDescription(label);
        ViewUtils.setClickAction(button, action);
        return button;
    }

    /** A white rounded card column with 16dp padding and bottom padding dp. */
    public static LinearLayout card(Context context, int bottom) {
        LinearLayout card = CodeScreenViews.s0(context, 0);
        card.setBackground(strokedDrawable(context, Color.WHITE, 20, Colors.divider, 0.5f));
        card.setPadding(dp(context, 16), dp(context, 16), dp(context, 16), dp(context, bottom));
        return card;
    }

    /** A bold title over a muted subtitle, with bottom spacing dp. */
    public static LinearLayout sectionHeader(Context context, String title, String subtitle, int bottom) {
        LinearLayout header = CodeScreenViews.s0(context, 0);
        header.addView(titleText(context, title, 17.0f, Colors.textPrimary, true, 21, 26));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = dp(context, 4);
        header.addView(bodyText(context, subtitle, 13.0f, Colors.textSecondary, 21, 20, 0), params);
        header.setPadding(0, 0, 0, dp(context, bottom));
        return header;
    }

    /** A clickable row with a title and a subtitle and a chevron; a click runs action. */
    public static LinearLayout actionRow(Context context, String title, String subtitle, Object action) {
        LinearLayout row = CodeScreenViews.L(context, 16);
        row.setMinimumHeight(dp(context, 56));
        row.setBackground(strokedDrawable(context, -460039, 14, -9934744, 0.25f));
        row.setPadding(dp(context, 14), dp(context, 8), dp(context, 14), dp(context, 8));
        LinearLayout texts = CodeScreenViews.s0(context, 0);
        texts.addView(titleText(context, title, 14.0f, Colors.textPrimary, true, 21, 22));
        texts.addView(bodyText(context, subtitle, 12.0f, Colors.textSecondary, 21, 18, 2));
        row.addView(texts, new LinearLayout.LayoutParams(0, -2, 1.0f));
        ImageView chevron = new ImageView(context);
        chevron.setImageResource(2131165476);
        chevron.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        row.addView(chevron, new LinearLayout.LayoutParams(dp(context, 20), dp(context, 20)));
        row.setClickable(true);
        row.setFocusable(true);
        row.setContentDescription(title);
        ViewUtils.setClickAction(row, action);
        return row;
    }

    /**
     * Rows show their editor and the edit-only sections show only in edit mode (the value otherwise);
     * the save button is enabled only while the form is dirty and nothing loads or saves.
     */
    public static void refreshState(AccountActivity activity) {
        boolean editing = activity.isEditMode();
        for (FieldRow row : activity.fieldRows) {
            row.value.setVisibility(editing ? View.GONE : View.VISIBLE);
            row.editor.setVisibility(editing ? View.VISIBLE : View.GONE);
        }
        for (View section : activity.editOnlySections) {
            section.setVisibility(editing ? View.VISIBLE : View.GONE);
        }
        if (activity.saveButton == null) {
            return;
        }
        boolean enabled = activity.getDirty$app() && !activity.getSaving$app() && !activity.getLoading$app();
        activity.saveButton.setEnabled(enabled);
        activity.saveButton.setAlpha(enabled ? 1.0f : 0.55f);
    }
}
